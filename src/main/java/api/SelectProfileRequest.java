/*
 * Carries a profile-selection request of user id, profile id, optional pin and optional device id,
 * and converts it to and from kotlinx.serialization formats. The nested Serializer, obtained via
 * Companion.serializer(), decodes elements in any order into a bit mask that the mask-taking
 * constructor checks. That constructor requires user_id and profile_id and sets an absent pin or
 * device_id to null. serialize always writes both ids and omits a null pin or device id unless the
 * encoder asks for defaults. The three-argument constructor never sets a pin, so its objects
 * serialize without one when defaults are off.
 */
package api;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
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
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SelectProfileRequest {
    public static final Companion Companion = new Companion();
    /**
     * Nullable; null when device_id is absent from the input.
     */
    public final String deviceId;
    /**
     * Nullable; null when pin is absent, and always null from the three-argument constructor.
     */
    public final String pin;
    /**
     * profileId and userId are required elements; decoding throws if either is missing.
     */
    public final int profileId;
    public final int userId;

    public static final class Companion {
        public final KSerializer<SelectProfileRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SelectProfileRequest> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Order fixes indices 0 to 3: user_id and profile_id are required, pin and device_id
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.SelectProfileRequest", serializer, 4);
            serialDescriptor.addElement("user_id", false);
            serialDescriptor.addElement("profile_id", false);
            serialDescriptor.addElement("pin", true);
            serialDescriptor.addElement("device_id", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerial = IntSerializer.INSTANCE;
            // Entries follow element-index order; only the last two, both strings, are nullable.
            return new KSerializer[] {intSerial, intSerial, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SelectProfileRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit mask of seen elements; input with user_id, profile_id and device_id but no pin
            // gives 1 | 2 | 8 = 11.
            int index = 0;
            boolean deserializationComplete = true;
            int userId2 = 0;
            int profileId2 = 0;
            String pin2 = null;
            String deviceId2 = null;
            // Stops when decodeElementIndex returns -1; element order is free and a repeated
            // element replaces the earlier value.
            while (deserializationComplete) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    deserializationComplete = false;
                } else if (elementIndex == 0) {
                    userId2 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    index |= 1;
                } else if (elementIndex == 1) {
                    profileId2 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    index |= 2;
                } else if (elementIndex == 2) {
                    // An explicit null pin sets the 4 bit but still leaves pin2 null.
                    pin2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, pin2);
                    index |= 4;
                } else if (elementIndex == 3) {
                    deviceId2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceId2);
                    index |= 8;
                } else {
                    // Indices outside 0 to 3 stop decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new SelectProfileRequest(index, userId2, profileId2, pin2, deviceId2);
        }

        @Override
        public void serialize(Encoder encoder, SelectProfileRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            int userId = value.userId;
            int profileId = value.profileId;
            String pin = value.pin;
            String deviceId = value.deviceId;
            AbstractEncoder elementEncoder = (AbstractEncoder) compositeEncoder;
            // Both ids are written unconditionally since they are required.
            elementEncoder.encodeIntElement(serialDescriptor, 0, userId);
            elementEncoder.encodeIntElement(serialDescriptor, 1, profileId);
            // A null pin or device id is omitted unless the encoder asks for defaults, in which
            // case null is written.
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || pin != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, pin);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || deviceId != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceId);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public SelectProfileRequest(int seen, int userId, int profileId, String pin, String deviceId) {
        int defaultConstructorMarker = seen;
        // Requires bits 1 and 2; with mask 11, 11 & 3 = 3 and decoding proceeds, while a mask of 9
        // lacking profile_id gives 1, so throwMissingFieldException throws and throw null is never
        // reached.
        if (3 != (defaultConstructorMarker & 3)) {
            PluginExceptionsKt.throwMissingFieldException(defaultConstructorMarker, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.profileId = profileId;
        // Optional strings take their arguments only when their bit is set; with mask 11, pin
        // stays null and deviceId is kept.
        if ((defaultConstructorMarker & 4) == 0) {
            this.pin = null;
        } else {
            this.pin = pin;
        }
        if ((defaultConstructorMarker & 8) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
    }

    /**
     * Leaves pin null, so only the mask-taking constructor can produce an object with a pin.
     */
    public SelectProfileRequest(int userId, int profileId, String deviceId) {
        this.userId = userId;
        this.profileId = profileId;
        this.pin = null;
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectProfileRequest(userId=").append(this.userId).append(", profileId=").append(this.profileId).append(", pin=").append(this.pin).append(", deviceId=").append(this.deviceId).append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Combines userId, profileId, pin and deviceId in that order with multiplier 31, counting
        // a null string as 0, consistent with equals.
        int hashCode = ((Integer.hashCode(this.userId) * 31) + Integer.hashCode(this.profileId)) * 31;
        String str = this.pin;
        int result = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.deviceId;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectProfileRequest)) {
            return false;
        }
        SelectProfileRequest selectProfileRequest = (SelectProfileRequest) other;
        // Ids are compared directly and strings with Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (this.userId != selectProfileRequest.userId) {
            return false;
        }
        if (this.profileId != selectProfileRequest.profileId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, selectProfileRequest.pin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, selectProfileRequest.deviceId)) {
            return false;
        }
        return true;
    }
}
