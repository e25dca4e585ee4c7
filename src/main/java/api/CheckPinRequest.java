/*
 * Holds a PIN check request: a required user id and password plus an optional device id, together
 * with its kotlinx.serialization serializer. deserialize walks the elements by index, marks each
 * one seen in a bit mask, and passes the mask to the mask-taking constructor. That constructor
 * requires the first two elements and sets a missing device id to null. serialize always writes
 * user_id and password, and writes device_id only when it is non-null or the format asks for
 * defaults.
 */
package api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class CheckPinRequest {
    public static final CheckPinRequestCompanion Companion = new CheckPinRequestCompanion();
    public final String password;
    public final String deviceId;
    public final int userId;

    // Used by the serializer: seenMask has one bit per element read from the input
    public CheckPinRequest(int seenMask, int userId, String password, String deviceId) {
        // Mask 3 covers user_id (bit 1) and password (bit 2). Input with only a password gives
        // 0b10 & 3 = 2, so the missing-field exception is thrown, built from the descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CheckPinRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.password = password;
        // A missing device_id becomes null, the same value serialize omits, so a missing device id
        // and an explicit null one produce equal objects.
        if ((seenMask & 4) == 0) {
            this.deviceId = null;
            return;
        }
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckPinRequest)) {
            return false;
        }
        CheckPinRequest that = (CheckPinRequest) other;
        // userId is compared first; password and deviceId then go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (userId != that.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(password, that.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, that.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines userId and password with multiplier 31, then adds the deviceId hash, or 0 when
        // it is null. password is dereferenced directly. For example, userId 1, password "a" (hash
        // 97) and no device id give (31 + 97) * 31 = 3968.
        int result = (userId * 31 + password.hashCode()) * 31;
        return result + (deviceId == null ? 0 : deviceId.hashCode());
    }

    @Override
    public final String toString() {
        return "CheckPinRequest(userId=" + userId + ", password=" + password + ", deviceId=" + deviceId + ")";
    }

    public static final class CheckPinRequestCompanion {
        public final KSerializer<CheckPinRequest> serializer() {
            return CheckPinRequest.CheckPinRequestSerializer.INSTANCE;
        }
    }

    public static final class CheckPinRequestSerializer implements GeneratedSerializer<CheckPinRequest> {
        /**
         * Initialized before the static block that passes INSTANCE into the descriptor; the
         * textual order of static initializers guarantees this.
         */
        public static final CheckPinRequest.CheckPinRequestSerializer INSTANCE = new CheckPinRequest.CheckPinRequestSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements with indices 0 to 2, matching the deserialize branches and mask bits
            // 1, 2 and 4. Only device_id is flagged optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.CheckPinRequest", INSTANCE, 3);
            generatedDescriptor.addElement("user_id", false);
            generatedDescriptor.addElement("password", false);
            generatedDescriptor.addElement("device_id", true);
            descriptor = generatedDescriptor;
        }

        private CheckPinRequestSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // password uses the plain string serializer because it is never null once decoded. The
            // device id gets the nullable wrapper.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final CheckPinRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            // userId starts at 0 and password at null. The constructor's mask check throws unless
            // both were decoded, so these starting values never end up in a built object.
            int userId = 0;
            int seenMask = 0;
            String deviceId = null;
            String password = null;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                // Dispatch by element index: -1 ends the loop, 0 is user_id, 1 is password, 2 is
                // device_id, and any other index throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        deviceId = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, deviceId);
                        seenMask |= 4;
                    } else {
                        password = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    userId = input.decodeIntElement(desc, 0);
                    seenMask |= 1;
                }
            }

            // The structure is closed before construction, and the mask check in the constructor
            // then decides whether the input was complete.
            input.endStructure(desc);
            return new CheckPinRequest(seenMask, userId, password, deviceId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, CheckPinRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            int userId = value.userId;
            String deviceId = value.deviceId;
            AbstractEncoder elementEncoder = (AbstractEncoder) output;
            // user_id and password are always written, matching their non-optional flags.
            elementEncoder.encodeIntElement(desc, 0, userId);
            elementEncoder.encodeStringElement(desc, 1, value.password);
            // The optional device id is written only when present
            if (elementEncoder.shouldEncodeElementDefault(desc, 2) || deviceId != null) {
                elementEncoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, deviceId);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Constructor for callers. It stores the three values as given with no checks or defaults, and
     * deviceId may be null.
     */
    public CheckPinRequest(int userId, String password, String deviceId) {
        this.userId = userId;
        this.password = password;
        this.deviceId = deviceId;
    }
}
