/*
 * Holds a type id, video type, video id and paging and profile options, and converts them with
 * kotlinx.serialization. type_id, video_type and video_id are required. sub_video_type, page_no,
 * is_kids_profile, device_id and user_id are optional and fall back to 0, 1, 0, null and null.
 * Serializer.deserialize collects elements in any order into locals and an eight-bit mask, which
 * the mask-taking constructor checks and uses to pick defaults. serialize omits optional elements
 * equal to those defaults, so decoding restores them. The plain constructor stores all eight
 * values as passed, with no defaults and no null checks.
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
public final class RelatedContentRequest {
    /**
     * Companion.serializer() returns the single Serializer instance that formats use for this
     * class.
     */
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final int isKidsProfile;
    public final int pageNo;
    public final int subVideoType;
    public final int typeId;
    public final Integer userId;
    public final int videoId;
    public final int videoType;

    public static final class Companion {
        public final KSerializer<RelatedContentRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<RelatedContentRequest> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices follow this order, 0 to 7. The first three are required, and the true flag
            // marks the last five as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.RelatedContentRequest", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("type_id", false);
            pluginGeneratedSerialDescriptor.addElement("video_type", false);
            pluginGeneratedSerialDescriptor.addElement("video_id", false);
            pluginGeneratedSerialDescriptor.addElement("sub_video_type", true);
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
            // Six int serializers cover indices 0 to 5, then nullable string and int serializers
            // cover device_id and user_id.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final RelatedContentRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // seen takes bit 1 << index for each element read, from 1 for type_id up to 128 for
            // user_id. The required part is the low three bits, 7.
            int seen = 0;
            int typeId = 0;
            int videoType = 0;
            int videoId = 0;
            int subVideoType = 0;
            int pageNo = 0;
            int isKidsProfile = 0;
            String deviceId = null;
            Integer userId = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. A key seen twice overwrites its local and sets its bit again,
                // so the last value wins.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        typeId = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        videoType = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        videoId = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        subVideoType = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        pageNo = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        isKidsProfile = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The current local is passed as the previous value. A decoded null still
                        // sets bit 64, so an explicit null and an absent key both leave deviceId
                        // null.
                        deviceId = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, deviceId);
                        seen |= 64;
                        break;
                    case 7:
                        userId = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, userId);
                        seen |= 128;
                        break;
                    default:
                        // Indices outside 0 to 7, other than -1, are rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: type_id, video_type, video_id and is_kids_profile 1 give seen 1 | 2 | 4 |
            // 32 = 39. The constructor keeps isKidsProfile 1 and sets subVideoType 0, pageNo 1 and
            // both nullable fields to null.
            return new RelatedContentRequest(seen, typeId, videoType, videoId, subVideoType, pageNo, isKidsProfile, deviceId, userId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, RelatedContentRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Optional values are copied to locals so each can be tested against its default
            // below.
            int typeId = value.typeId;
            Integer userId = value.userId;
            String deviceId = value.deviceId;
            int isKidsProfile = value.isKidsProfile;
            int pageNo = value.pageNo;
            int subVideoType = value.subVideoType;
            AbstractEncoder elements = (AbstractEncoder) output;
            // The three required ints are written unconditionally, in index order.
            elements.encodeIntElement(descriptor, 0, typeId);
            elements.encodeIntElement(descriptor, 1, value.videoType);
            elements.encodeIntElement(descriptor, 2, value.videoId);
            // Each optional field is written only when it differs from the seen-mask constructor's
            // default, unless shouldEncodeElementDefault is true. Defaults are sub_video_type 0,
            // page_no 1, is_kids_profile 0, and null for device_id and user_id, so omitted fields
            // round-trip unchanged.
            if (elements.shouldEncodeElementDefault(descriptor, 3) || subVideoType != 0) {
                // Any non-zero subVideoType, negative values included, reaches this write.
                elements.encodeIntElement(descriptor, 3, subVideoType);
            }
            if (elements.shouldEncodeElementDefault(descriptor, 4) || pageNo != 1) {
                // pageNo 0 is written, as is pageNo 5, because only 1 counts as the default.
                elements.encodeIntElement(descriptor, 4, pageNo);
            }
            if (elements.shouldEncodeElementDefault(descriptor, 5) || isKidsProfile != 0) {
                elements.encodeIntElement(descriptor, 5, isKidsProfile);
            }
            if (elements.shouldEncodeElementDefault(descriptor, 6) || deviceId != null) {
                elements.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, deviceId);
            }
            if (elements.shouldEncodeElementDefault(descriptor, 7) || userId != null) {
                elements.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, userId);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; seen is a bit mask of the fields that were decoded.
    public RelatedContentRequest(int seen, int typeId, int videoType, int videoId, int subVideoType, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        // Input lacking video_id gives seen 3, and 3 & 7 is 3, so the missing-field exception is
        // thrown. That call throws, so the statement after it is unreachable.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.typeId = typeId;
        this.videoType = videoType;
        this.videoId = videoId;
        // Each clear bit selects the default that matches the test in serialize. Editing one side
        // alone would make an omitted element decode to a different value.
        if ((seen & 8) == 0) {
            this.subVideoType = 0;
        } else {
            this.subVideoType = subVideoType;
        }
        if ((seen & 16) == 0) {
            this.pageNo = 1;
        } else {
            this.pageNo = pageNo;
        }
        if ((seen & 32) == 0) {
            this.isKidsProfile = 0;
        } else {
            this.isKidsProfile = isKidsProfile;
        }
        if ((seen & 64) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 128) == 0) {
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

        if (!(other instanceof RelatedContentRequest)) {
            return false;
        }

        RelatedContentRequest relatedContentRequest = (RelatedContentRequest) other;

        if (this.typeId != relatedContentRequest.typeId) {
            return false;
        }

        if (this.videoType != relatedContentRequest.videoType) {
            return false;
        }

        if (this.videoId != relatedContentRequest.videoId) {
            return false;
        }

        if (this.subVideoType != relatedContentRequest.subVideoType) {
            return false;
        }

        if (this.pageNo != relatedContentRequest.pageNo) {
            return false;
        }

        if (this.isKidsProfile != relatedContentRequest.isKidsProfile) {
            return false;
        }

        if (!Intrinsics.areEqual(this.deviceId, relatedContentRequest.deviceId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userId, relatedContentRequest.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order equals checks them, with multiplier 31, and nulls count as
        // 0. With typeId 1, pageNo 1, the other ints 0 and both nulls, this value is 887504642.
        // The next * 31 overflows and wraps, so the result is 1742840126.
        int iHashCode = ((((((((((this.typeId * 31) + this.videoType) * 31) + this.videoId) * 31) + this.subVideoType) * 31) + this.pageNo) * 31) + this.isKidsProfile) * 31;
        String str = this.deviceId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.userId;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels and values go to DataClassHelpers, three fields per call, in field order.
        // deviceId and userId are appended directly, and a null appears as the text null.
        StringBuilder sbQ = DataClassHelpers.newBuilder("RelatedContentRequest(typeId=", this.typeId, ", videoType=", this.videoType, ", videoId=");
        DataClassHelpers.appendFields(sbQ, this.videoId, ", subVideoType=", this.subVideoType, ", pageNo=");
        DataClassHelpers.appendFields(sbQ, this.pageNo, ", isKidsProfile=", this.isKidsProfile, ", deviceId=");
        sbQ.append(this.deviceId);
        sbQ.append(", userId=");
        sbQ.append(this.userId);
        sbQ.append(")");
        return sbQ.toString();
    }

    /**
     * Stores values as given. deviceId and userId may be null, and pageNo is not set to 1 here, so
     * a caller wanting the serializer's defaults must pass them.
     */
    public RelatedContentRequest(int typeId, int videoType, int videoId, int subVideoType, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        this.typeId = typeId;
        this.videoType = videoType;
        this.videoId = videoId;
        this.subVideoType = subVideoType;
        this.pageNo = pageNo;
        this.isKidsProfile = isKidsProfile;
        this.deviceId = deviceId;
        this.userId = userId;
    }
}
