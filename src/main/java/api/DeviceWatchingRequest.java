/*
 * Carries a user id, a type number and a device id, and converts them to and from any
 * kotlinx.serialization format under the keys user_id, type and device_id. The nested Serializer
 * is reached through Companion.serializer(). Its descriptor fixes element indices 0 to 2, which
 * deserialize, serialize and childSerializers all share. Decoding gathers values into locals plus
 * a bit mask and passes both to the mask-taking constructor, which rejects the object unless all
 * three keys were present. Application code uses the three-argument constructor, which refuses a
 * null device id.
 */
package api;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import util.DataClassHelpers;

@Serializable
public final class DeviceWatchingRequest {
    /**
     * Companion.serializer() returns the single Serializer instance that formats use for this
     * class.
     */
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final int type;
    public final int userId;

    public static final class Companion {
        public final KSerializer<DeviceWatchingRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<DeviceWatchingRequest> {
        /**
         * INSTANCE is declared before the static block, so it is already set when the descriptor
         * is built with it as owner; swapping the two would pass null.
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Adding elements in this order gives user_id index 0, type 1 and device_id 2. The
            // false flag marks each as required, so none may be left out of the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.DeviceWatchingRequest", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("user_id", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("device_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Entries follow the descriptor indices: two ints for user_id and type, then a
            // non-null string for device_id.
            return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final DeviceWatchingRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String deviceId = null;
            int userId = 0;
            int type = 0;
            boolean reading = true;
            // Bit 1 records user_id, bit 2 type and bit 4 device_id, so a complete input ends with
            // 7.
            int seen = 0;
            while (reading) {
                // Elements may arrive in any order; -1 means the structure has no more elements
                // and ends the loop.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    userId = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    type = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // Any index outside 0 to 2, other than -1, is rejected rather than skipped.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated key overwrites the earlier value and sets the same bit again, so
                    // the last occurrence wins.
                    deviceId = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                }
            }
            input.endStructure(descriptor);
            // Missing keys are not checked here; the constructor checks them from the mask.
            return new DeviceWatchingRequest(seen, userId, type, deviceId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, DeviceWatchingRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            AbstractEncoder elements = (AbstractEncoder) output;
            // Elements are written by index with no default skipping, since all three are
            // required.
            elements.encodeIntElement(descriptor, 0, value.userId);
            elements.encodeIntElement(descriptor, 1, value.type);
            elements.encodeStringElement(descriptor, 2, value.deviceId);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; seen is a bit mask of the fields that were decoded.
    public DeviceWatchingRequest(int seen, int userId, int type, String deviceId) {
        // For example, input with only user_id and type gives seen 3, and 3 & 7 is not 7, so the
        // missing-field exception is thrown from the mask and descriptor. That call throws, so the
        // statement after it is never reached. A passing mask also means deviceId came from
        // decodeStringElement and is not null.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.type = type;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DeviceWatchingRequest)) {
            return false;
        }

        DeviceWatchingRequest deviceWatchingRequest = (DeviceWatchingRequest) other;

        if (this.userId != deviceWatchingRequest.userId) {
            return false;
        }

        if (this.type != deviceWatchingRequest.type) {
            return false;
        }

        if (!Intrinsics.areEqual(this.deviceId, deviceWatchingRequest.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares. userId 2 and type 3 give (2 * 31 + 3)
        // * 31 = 2015, and the device id's hash is added to that; int overflow wraps silently.
        return this.deviceId.hashCode() + (((this.userId * 31) + this.type) * 31);
    }

    @Override
    public final String toString() {
        // Labels and values are handed to DataClassHelpers in field order (userId, type,
        // deviceId), and its builder becomes the returned text.
        StringBuilder sbQ = DataClassHelpers.newBuilder("DeviceWatchingRequest(userId=", this.userId, ", type=", this.type, ", deviceId=");
        return DataClassHelpers.appendLast(sbQ, this.deviceId, ")");
    }

    public DeviceWatchingRequest(int userId, int type, String deviceId) {
        // Throws when deviceId is null, which keeps the direct deviceId.hashCode() call in
        // hashCode from failing.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.userId = userId;
        this.type = type;
        this.deviceId = deviceId;
    }
}
