/*
 * Holds a season id, show id, page number, kids-profile flag, device id and user id, and converts
 * them with kotlinx.serialization. season_id and show_id are required. page_no, is_kids_profile,
 * device_id and user_id may be absent, and the mask-taking constructor then fills 1, 0, null and
 * null. Serializer.deserialize reads elements in any order into locals and a six-bit mask.
 * serialize writes the two required elements first and leaves out optional ones that hold those
 * same defaults, so both sides agree on what an omitted key means. The plain constructor takes
 * every value as given and applies no defaults.
 */
package api;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import util.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class EpisodesBySeasonRequest {
    /**
     * Companion.serializer() returns the single Serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final int isKidsProfile;
    public final int pageNo;
    public final int seasonId;
    public final int showId;
    /**
     * Nullable, like deviceId; null is both the decode default and the value that serialize omits.
     */
    public final Integer userId;

    public static final class Companion {
        public final KSerializer<EpisodesBySeasonRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<EpisodesBySeasonRequest> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices follow this order. season_id 0 and show_id 1 are required, while the
            // true flag marks page_no 2, is_kids_profile 3, device_id 4 and user_id 5 as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.EpisodesBySeasonRequest", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("season_id", false);
            pluginGeneratedSerialDescriptor.addElement("show_id", false);
            pluginGeneratedSerialDescriptor.addElement("page_no", true);
            pluginGeneratedSerialDescriptor.addElement("is_kids_profile", true);
            pluginGeneratedSerialDescriptor.addElement("device_id", true);
            pluginGeneratedSerialDescriptor.addElement("user_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Order follows the descriptor indices. The last two entries are nullable wrappers,
            // matching the String and Integer fields that may hold null.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final EpisodesBySeasonRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // seen gets bit 1, 2, 4, 8, 16 or 32 as indices 0 to 5 are read; only the low two
            // bits, 3, are required.
            int seen = 0;
            int seasonId = 0;
            int showId = 0;
            int pageNo = 0;
            int isKidsProfile = 0;
            String deviceId = null;
            Integer userId = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. A repeated index overwrites its local, so the last value wins.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seasonId = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        showId = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        pageNo = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        isKidsProfile = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The current local is passed as the previous value. A decoded null is
                        // kept and still sets bit 16, so an explicit null and a missing key both
                        // end as null.
                        deviceId = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, deviceId);
                        seen |= 16;
                        break;
                    case 5:
                        userId = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, userId);
                        seen |= 32;
                        break;
                    default:
                        // Indices beyond 5 are rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: input with season_id 5, show_id 9 and page_no 2 gives seen 7. The required
            // bits 3 are present, pageNo stays 2, isKidsProfile becomes 0 and both nullable fields
            // become null.
            return new EpisodesBySeasonRequest(seen, seasonId, showId, pageNo, isKidsProfile, deviceId, userId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, EpisodesBySeasonRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The optional values are read into locals once, so each can be compared against its
            // default below.
            int seasonId = value.seasonId;
            Integer userId = value.userId;
            String deviceId = value.deviceId;
            int isKidsProfile = value.isKidsProfile;
            int pageNo = value.pageNo;
            AbstractEncoder elements = (AbstractEncoder) output;
            // season_id and show_id are written unconditionally because a reader requires them.
            elements.encodeIntElement(descriptor, 0, seasonId);
            elements.encodeIntElement(descriptor, 1, value.showId);
            // Each optional field is written only when it differs from the default the seen-mask
            // constructor restores, unless shouldEncodeElementDefault is true. Those defaults are
            // page_no 1, is_kids_profile 0, and null for the last two, so a skipped field decodes
            // back to the same value.
            if (elements.shouldEncodeElementDefault(descriptor, 2) || pageNo != 1) {
                // For example, pageNo 3 is written, and so is pageNo 0, since only 1 counts as the
                // default. An object built by the plain constructor with 0 therefore decodes back
                // to 0, not 1.
                elements.encodeIntElement(descriptor, 2, pageNo);
            }
            if (elements.shouldEncodeElementDefault(descriptor, 3) || isKidsProfile != 0) {
                elements.encodeIntElement(descriptor, 3, isKidsProfile);
            }
            if (elements.shouldEncodeElementDefault(descriptor, 4) || deviceId != null) {
                elements.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, deviceId);
            }
            if (elements.shouldEncodeElementDefault(descriptor, 5) || userId != null) {
                elements.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, userId);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; seen is a bit mask of the fields that were decoded.
    public EpisodesBySeasonRequest(int seen, int seasonId, int showId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        // With only season_id read, seen is 1 and 1 & 3 is 1, so the missing-field exception is
        // thrown for show_id. That call throws, so the statement after it is never reached.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.seasonId = seasonId;
        this.showId = showId;
        // Each clear optional bit substitutes the default that serialize tests before skipping.
        // Changing one here without the matching test there would make an omitted value decode to
        // a different one.
        if ((seen & 4) == 0) {
            this.pageNo = 1;
        } else {
            this.pageNo = pageNo;
        }
        if ((seen & 8) == 0) {
            this.isKidsProfile = 0;
        } else {
            this.isKidsProfile = isKidsProfile;
        }
        if ((seen & 16) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 32) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EpisodesBySeasonRequest)) {
            return false;
        }

        EpisodesBySeasonRequest episodesBySeasonRequest = (EpisodesBySeasonRequest) other;

        if (this.seasonId != episodesBySeasonRequest.seasonId) {
            return false;
        }

        if (this.showId != episodesBySeasonRequest.showId) {
            return false;
        }

        if (this.pageNo != episodesBySeasonRequest.pageNo) {
            return false;
        }

        if (this.isKidsProfile != episodesBySeasonRequest.isKidsProfile) {
            return false;
        }

        if (!Intrinsics.areEqual(this.deviceId, episodesBySeasonRequest.deviceId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userId, episodesBySeasonRequest.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order equals checks them, with multiplier 31, and nulls add 0.
        // seasonId 1, showId 2, pageNo 1, isKidsProfile 0 and both nulls give 984064 here, and
        // 30505984 as the result.
        int iHashCode = ((((((this.seasonId * 31) + this.showId) * 31) + this.pageNo) * 31) + this.isKidsProfile) * 31;
        String str = this.deviceId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.userId;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels and values go to DataClassHelpers in field order. The nullable fields are then
        // appended directly, where StringBuilder writes a null as the text null.
        StringBuilder sbQ = DataClassHelpers.newBuilder("EpisodesBySeasonRequest(seasonId=", this.seasonId, ", showId=", this.showId, ", pageNo=");
        DataClassHelpers.appendFields(sbQ, this.pageNo, ", isKidsProfile=", this.isKidsProfile, ", deviceId=");
        sbQ.append(this.deviceId);
        sbQ.append(", userId=");
        sbQ.append(this.userId);
        sbQ.append(")");
        return sbQ.toString();
    }

    /**
     * No null checks and no defaults here: deviceId and userId may be null, and pageNo is taken as
     * passed rather than set to 1.
     */
    public EpisodesBySeasonRequest(int seasonId, int showId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        this.seasonId = seasonId;
        this.showId = showId;
        this.pageNo = pageNo;
        this.isKidsProfile = isKidsProfile;
        this.deviceId = deviceId;
        this.userId = userId;
    }
}
