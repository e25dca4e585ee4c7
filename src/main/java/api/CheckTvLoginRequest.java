/*
 * Holds a TV login check request, together with its kotlinx.serialization serializer. It has three
 * required strings (unique code, device id, device name) and two optional ints: device type,
 * defaulting to 4, and user id, defaulting to 0. deserialize collects elements by index while
 * building a seen-bit mask. The mask-taking constructor throws unless all three strings were seen,
 * and it applies the int defaults. serialize always writes the strings, and writes each int only
 * when it differs from its default or the format asks for defaults. The four-argument constructor
 * always sets userId to 0; any other value arrives only through the mask-taking constructor.
 */
package api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.AbstractEncoder;

@Serializable
public final class CheckTvLoginRequest {
    public static final CheckTvLoginRequestCompanion Companion = new CheckTvLoginRequestCompanion();
    public final int userId;
    public final int deviceType;
    public final String uniqueCode;
    public final String deviceId;
    public final String deviceName;

    // Used by the serializer: seenMask has one bit per element read from the input
    public CheckTvLoginRequest(int seenMask, String uniqueCode, String deviceId, String deviceName, int deviceType, int userId) {
        // Mask 7 covers unique_code, device_id and device_name. Input with unique_code and
        // device_name only gives 0b101 & 7 = 5, which is not 7, so the missing-field exception is
        // thrown.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, CheckTvLoginRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uniqueCode = uniqueCode;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        // The default here is 4, while the deserialize local starts at 0. Without this branch, an
        // omitted device_type would come out as 0. For example, seenMask 7 yields deviceType 4 and
        // userId 0.
        if ((seenMask & 8) == 0) {
            this.deviceType = 4;
        } else {
            this.deviceType = deviceType;
        }
        if ((seenMask & 0x10) == 0) {
            this.userId = 0;
            return;
        }
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckTvLoginRequest)) {
            return false;
        }
        CheckTvLoginRequest that = (CheckTvLoginRequest) other;
        if (!Intrinsics.areEqual(uniqueCode, that.uniqueCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, that.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceName, that.deviceName)) {
            return false;
        }
        if (deviceType != that.deviceType) {
            return false;
        }
        // The last field is compared directly, and its result is the final answer once all earlier
        // fields have matched.
        return userId == that.userId;
    }

    @Override
    public final int hashCode() {
        // All three strings are dereferenced with no null handling and combined with multiplier 31
        // in equals order. userId is added last without a further multiply.
        return ((((uniqueCode.hashCode() * 31 + deviceId.hashCode()) * 31 + deviceName.hashCode()) * 31 + deviceType) * 31) + userId;
    }

    @Override
    public final String toString() {
        return "CheckTvLoginRequest(uniqueCode=" + uniqueCode + ", deviceId=" + deviceId + ", deviceName=" + deviceName
                + ", deviceType=" + deviceType + ", userId=" + userId + ")";
    }

    /**
     * checkNotNullParameter throws if any string argument is null. userId is fixed at 0, which
     * serialize then omits unless the format forces defaults.
     */
    public CheckTvLoginRequest(
            String uniqueCode,
            String deviceId,
            String deviceName,
            int deviceType
    ) {
        Intrinsics.checkNotNullParameter(uniqueCode, "uniqueCode");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.uniqueCode = uniqueCode;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.userId = 0;
    }

    public static final class CheckTvLoginRequestCompanion {
        public final KSerializer<CheckTvLoginRequest> serializer() {
            return CheckTvLoginRequest.CheckTvLoginRequestSerializer.INSTANCE;
        }
    }

    public static final class CheckTvLoginRequestSerializer implements GeneratedSerializer<CheckTvLoginRequest> {
        /**
         * Initialized before the static block that hands INSTANCE to the descriptor, because
         * static initializers run in textual order.
         */
        public static final CheckTvLoginRequest.CheckTvLoginRequestSerializer INSTANCE = new CheckTvLoginRequest.CheckTvLoginRequestSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements whose indices match the deserialize branches and mask bits 1, 2, 4, 8
            // and 16. Only the first three are non-optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.CheckTvLoginRequest", INSTANCE, 5);
            generatedDescriptor.addElement("unique_code", false);
            generatedDescriptor.addElement("device_id", false);
            generatedDescriptor.addElement("device_name", false);
            generatedDescriptor.addElement("device_type", true);
            generatedDescriptor.addElement("user_id", true);
            descriptor = generatedDescriptor;
        }

        private CheckTvLoginRequestSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // None of these is wrapped as nullable, since no element of this request can be null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final CheckTvLoginRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int userId = 0;
            // deviceType starts at 0, not at its default of 4. The constructor replaces it with 4
            // whenever bit 8 is missing from the mask.
            int deviceType = 0;
            String deviceId = null;
            String deviceName = null;
            String uniqueCode = null;
            int seenMask = 0;

            while (reading) {
                // -1 ends the loop, indices 0 to 4 map to the five elements in descriptor order,
                // and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }

                                userId = input.decodeIntElement(desc, 4);
                                seenMask |= 16;
                            } else {
                                deviceType = input.decodeIntElement(desc, 3);
                                seenMask |= 8;
                            }
                        } else {
                            deviceName = input.decodeStringElement(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        deviceId = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    uniqueCode = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            }

            // The structure is closed first; the constructor then enforces the three required
            // strings and supplies the int defaults.
            input.endStructure(desc);
            return new CheckTvLoginRequest(seenMask, uniqueCode, deviceId, deviceName, deviceType, userId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, CheckTvLoginRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            String uniqueCode = value.uniqueCode;
            int userId = value.userId;
            int deviceType = value.deviceType;
            AbstractEncoder elementEncoder = (AbstractEncoder) output;
            // The three string elements are written with no condition.
            elementEncoder.encodeStringElement(desc, 0, uniqueCode);
            elementEncoder.encodeStringElement(desc, 1, value.deviceId);
            elementEncoder.encodeStringElement(desc, 2, value.deviceName);
            // Optional elements are written only when they differ from their defaults
            if (elementEncoder.shouldEncodeElementDefault(desc, 3) || deviceType != 4) {
                elementEncoder.encodeIntElement(desc, 3, deviceType);
            }
            // With deviceType 4, userId 0 and defaults not forced, only the three strings are
            // written. Decoding that output restores 4 and 0 through the mask constructor's
            // defaults.
            if (elementEncoder.shouldEncodeElementDefault(desc, 4) || userId != 0) {
                elementEncoder.encodeIntElement(desc, 4, userId);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
