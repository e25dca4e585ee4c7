/*
 * Holds a device sync id, device type, device token and device id, and converts them with
 * kotlinx.serialization under snake_case keys. device_sync_id, device_type and device_id are
 * required, while device_token may be omitted and then falls back to an empty string. The nested
 * Serializer reads elements in any order into locals and a four-bit mask. The mask-taking
 * constructor checks the required bits before filling fields, and serialize writes the required
 * elements unconditionally. The public constructor rejects a null token or id, so both strings are
 * non-null after either constructor.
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
public final class LogoutDeviceSyncRequest {
    /**
     * Companion.serializer() returns the single Serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final int deviceSyncId;
    public final String deviceToken;
    public final int deviceType;

    public static final class Companion {
        public final KSerializer<LogoutDeviceSyncRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<LogoutDeviceSyncRequest> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices follow this order: device_sync_id 0, device_type 1, device_token 2 and
            // device_id 3. Only device_token is flagged optional, and it sits between required
            // elements, so the required mask is 11 rather than a run of low bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.LogoutDeviceSyncRequest", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("device_sync_id", false);
            pluginGeneratedSerialDescriptor.addElement("device_type", false);
            pluginGeneratedSerialDescriptor.addElement("device_token", true);
            pluginGeneratedSerialDescriptor.addElement("device_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Order matches the descriptor. Both strings use the non-nullable String serializer,
            // so neither element decodes to null.
            return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final LogoutDeviceSyncRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String deviceToken = null;
            String deviceId = null;
            boolean reading = true;
            int deviceType = 0;
            int deviceSyncId = 0;
            // Bits 1, 2, 4 and 8 record indices 0 to 3. A repeated key overwrites its local and
            // sets the same bit again.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    deviceSyncId = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    deviceType = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    deviceToken = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else {
                    // Any index other than -1 and 0 to 3 is rejected rather than skipped.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    deviceId = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                }
            }
            input.endStructure(descriptor);
            // Missing keys are not checked here; the constructor checks them from seen.
            return new LogoutDeviceSyncRequest(seen, deviceSyncId, deviceType, deviceToken, deviceId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, LogoutDeviceSyncRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            AbstractEncoder elements = (AbstractEncoder) output;
            // The two required ints are written first, in index order.
            elements.encodeIntElement(descriptor, 0, value.deviceSyncId);
            elements.encodeIntElement(descriptor, 1, value.deviceType);
            // A deviceToken equal to its default "" is skipped, unless shouldEncodeElementDefault
            // is true. Decoding then restores the same default from the missing bit 4. deviceId at
            // position 3 is always written.
            if (elements.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.deviceToken, "")) {
                elements.encodeStringElement(descriptor, 2, value.deviceToken);
            }
            elements.encodeStringElement(descriptor, 3, value.deviceId);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; seen is a bit mask of the fields that were decoded.
    public LogoutDeviceSyncRequest(int seen, int deviceSyncId, int deviceType, String deviceToken, String deviceId) {
        // 11 is bits 1, 2 and 8. Input missing device_id gives seen 7, and 7 & 11 = 3, so the
        // missing-field exception is thrown. Input missing only device_token gives 11 and passes.
        // The throw after the call is never reached because that call throws.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceSyncId = deviceSyncId;
        this.deviceType = deviceType;
        // A clear bit 4 means device_token was absent, so it gets the same default that serialize
        // compares against before skipping it.
        if ((seen & 4) == 0) {
            this.deviceToken = "";
        } else {
            this.deviceToken = deviceToken;
        }
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LogoutDeviceSyncRequest)) {
            return false;
        }

        LogoutDeviceSyncRequest logoutDeviceSyncRequest = (LogoutDeviceSyncRequest) other;

        if (this.deviceSyncId != logoutDeviceSyncRequest.deviceSyncId) {
            return false;
        }

        if (this.deviceType != logoutDeviceSyncRequest.deviceType) {
            return false;
        }

        if (!Intrinsics.areEqual(this.deviceToken, logoutDeviceSyncRequest.deviceToken)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.deviceId, logoutDeviceSyncRequest.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // deviceId is added without a null check, which depends on both constructors leaving it
        // non-null. The sync id and type are first combined as (deviceSyncId * 31 + deviceType) *
        // 31; with sync id 4 and type 1 that part is 125 * 31 = 3875. DataClassHelpers.hashWith
        // then mixes in the token.
        return this.deviceId.hashCode() + DataClassHelpers.hashWith(((this.deviceSyncId * 31) + this.deviceType) * 31, 31, this.deviceToken);
    }

    @Override
    public final String toString() {
        // Labels and values go to DataClassHelpers in field order, and the two strings are then
        // appended directly with their labels.
        StringBuilder sbQ = DataClassHelpers.newBuilder("LogoutDeviceSyncRequest(deviceSyncId=", this.deviceSyncId, ", deviceType=", this.deviceType, ", deviceToken=");
        sbQ.append(this.deviceToken);
        sbQ.append(", deviceId=");
        sbQ.append(this.deviceId);
        sbQ.append(")");
        return sbQ.toString();
    }

    public LogoutDeviceSyncRequest(int deviceSyncId, int deviceType, String deviceToken, String deviceId) {
        // Both strings are checked, so hashCode and the serializer never receive null. A null
        // token throws here instead of being replaced by the default.
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceSyncId = deviceSyncId;
        this.deviceType = deviceType;
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
    }
}
