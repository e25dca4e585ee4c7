package api;

import T2.K_2;
import T2.i0_2;
import T2.k0_2;
import T2.m0_2;
import T2.x0_2;
import util.DataClassHelpers;

@P2.h_2
public final class LogoutDeviceSyncRequest {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final int deviceSyncId;
    public final String deviceToken;
    public final int deviceType;

    public static final class Companion {
        public final P2.b_2<LogoutDeviceSyncRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements T2.E_2<LogoutDeviceSyncRequest> {
        public static final Serializer INSTANCE = new Serializer();
        private static final R2.f_2 descriptor;

        static {
            // Positions: device_sync_id 0, device_type 1, device_token 2, device_id 3. Only
            // device_token is passed true, and it is the one field that gets a default when
            // missing.
            k0_2 pluginGeneratedSerialDescriptor = new k0_2("com.cymeza.tv.data.api.LogoutDeviceSyncRequest", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.l("device_sync_id", false);
            pluginGeneratedSerialDescriptor.l("device_type", false);
            pluginGeneratedSerialDescriptor.l("device_token", true);
            pluginGeneratedSerialDescriptor.l("device_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final P2.b_2<?>[] childSerializers() {
            K_2 k2 = K_2.a;
            // Both string positions share the same entry, and unlike the nullable fields in the
            // other requests, neither is wrapped.
            return new P2.b_2[]{k2, k2, x0_2.a, x0_2.a};
        }

        @Override
        public final LogoutDeviceSyncRequest deserialize(S2.e_2 decoder) {
            w2.j_2.e(decoder, "decoder");
            R2.f_2 descriptor = Serializer.descriptor;
            S2.c_2 input = decoder.b(descriptor);
            String deviceToken = null;
            String deviceId = null;
            boolean reading = true;
            int deviceType = 0;
            int deviceSyncId = 0;
            int seen = 0;
            // Fields may arrive in any order, and each index sets its own bit in seen, with a
            // repeated index overwriting the earlier value. An index of -1 ends the loop, and any
            // index other than 0 to 3 is thrown.
            while (reading) {
                int index = input.C(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    deviceSyncId = input.D(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    deviceType = input.D(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    deviceToken = input.u(descriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new P2.n_2(index);
                    }
                    deviceId = input.u(descriptor, 3);
                    seen |= 8;
                }
            }
            input.a(descriptor);
            return new LogoutDeviceSyncRequest(seen, deviceSyncId, deviceType, deviceToken, deviceId);
        }

        @Override
        public final R2.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(S2.f_2 encoder, LogoutDeviceSyncRequest value) {
            w2.j_2.e(encoder, "encoder");
            w2.j_2.e(value, "value");
            R2.f_2 descriptor = Serializer.descriptor;
            S2.d_2 output = encoder.b(descriptor);
            S2.b_2 elements = (S2.b_2) output;
            elements.u(0, value.deviceSyncId, descriptor);
            elements.u(1, value.deviceType, descriptor);
            // deviceToken is skipped when it equals its default "", unless elements.l(descriptor)
            // is true. Decoding then restores the same default from the missing bit 4. deviceId at
            // position 3 is always written.
            if (elements.l(descriptor) || !w2.j_2.a(value.deviceToken, "")) {
                elements.w(descriptor, 2, value.deviceToken);
            }
            elements.w(descriptor, 3, value.deviceId);
            output.a(descriptor);
        }

        @Override
        public P2.b_2<?>[] typeParametersSerializers() {
            return m0_2.a;
        }
    }

    // Used by the serializer; seen is a bit mask of the fields that were decoded.
    public LogoutDeviceSyncRequest(int seen, int deviceSyncId, int deviceType, String deviceToken, String deviceId) {
        // 11 is bits 1, 2 and 8, so device_sync_id, device_type and device_id are required.
        // device_token (bit 4) is optional even though it sits between them in position order.
        if (11 != (seen & 11)) {
            i0_2.a(seen, 11, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceSyncId = deviceSyncId;
        this.deviceType = deviceType;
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

        if (!w2.j_2.a(this.deviceToken, logoutDeviceSyncRequest.deviceToken)) {
            return false;
        }

        if (!w2.j_2.a(this.deviceId, logoutDeviceSyncRequest.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // deviceSyncId and deviceType are folded first. For example, 4 and 1 give (4*31+1)*31 =
        // 3875, which goes into the helper with deviceToken before deviceId's hash is added.
        // deviceId must not be null here.
        return this.deviceId.hashCode() + DataClassHelpers.hashString(((this.deviceSyncId * 31) + this.deviceType) * 31, 31, this.deviceToken);
    }

    @Override
    public final String toString() {
        StringBuilder sbQ = DataClassHelpers.newBuilder("LogoutDeviceSyncRequest(deviceSyncId=", this.deviceSyncId, ", deviceType=", this.deviceType, ", deviceToken=");
        sbQ.append(this.deviceToken);
        sbQ.append(", deviceId=");
        sbQ.append(this.deviceId);
        sbQ.append(")");
        return sbQ.toString();
    }

    public LogoutDeviceSyncRequest(int deviceSyncId, int deviceType, String deviceToken, String deviceId) {
        w2.j_2.e(deviceToken, "deviceToken");
        w2.j_2.e(deviceId, "deviceId");
        this.deviceSyncId = deviceSyncId;
        this.deviceType = deviceType;
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
    }
}
