package api;

import T2.K_2;
import T2.i0_2;
import T2.k0_2;
import T2.m0_2;
import T2.x0_2;
import util.DataClassHelpers;

@P2.h_2
public final class DeviceWatchingRequest {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final int type;
    public final int userId;

    public static final class Companion {
        public final P2.b_2<DeviceWatchingRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements T2.E_2<DeviceWatchingRequest> {
        public static final Serializer INSTANCE = new Serializer();
        private static final R2.f_2 descriptor;

        static {
            // The three names register in the order user_id, type, device_id, and deserialize and
            // serialize use the same positions 0, 1 and 2. Reordering them here means changing the
            // index checks and the write calls below to match.
            k0_2 pluginGeneratedSerialDescriptor = new k0_2("com.cymeza.tv.data.api.DeviceWatchingRequest", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.l("user_id", false);
            pluginGeneratedSerialDescriptor.l("type", false);
            pluginGeneratedSerialDescriptor.l("device_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final P2.b_2<?>[] childSerializers() {
            K_2 k2 = K_2.a;
            // Entries follow the same positions: one each for user_id and type, then one for
            // device_id.
            return new P2.b_2[]{k2, k2, x0_2.a};
        }

        @Override
        public final DeviceWatchingRequest deserialize(S2.e_2 decoder) {
            w2.j_2.e(decoder, "decoder");
            R2.f_2 descriptor = Serializer.descriptor;
            S2.c_2 input = decoder.b(descriptor);
            String deviceId = null;
            int userId = 0;
            int type = 0;
            boolean reading = true;
            int seen = 0;
            // Fields may arrive in any order. Each index sets its own bit in seen, and a repeated
            // index overwrites the earlier value. An index of -1 ends the loop, and any other
            // unknown index is thrown.
            while (reading) {
                int index = input.C(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    userId = input.D(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    type = input.D(descriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new P2.n_2(index);
                    }
                    deviceId = input.u(descriptor, 2);
                    seen |= 4;
                }
            }
            input.a(descriptor);
            return new DeviceWatchingRequest(seen, userId, type, deviceId);
        }

        @Override
        public final R2.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(S2.f_2 encoder, DeviceWatchingRequest value) {
            w2.j_2.e(encoder, "encoder");
            w2.j_2.e(value, "value");
            R2.f_2 descriptor = Serializer.descriptor;
            S2.d_2 output = encoder.b(descriptor);
            S2.b_2 elements = (S2.b_2) output;
            elements.u(0, value.userId, descriptor);
            elements.u(1, value.type, descriptor);
            elements.w(descriptor, 2, value.deviceId);
            output.a(descriptor);
        }

        @Override
        public P2.b_2<?>[] typeParametersSerializers() {
            return m0_2.a;
        }
    }

    // Used by the serializer; seen is a bit mask of the fields that were decoded.
    public DeviceWatchingRequest(int seen, int userId, int type, String deviceId) {
        // All three fields are required: 7 is bits 1, 2 and 4, for positions 0 to 2. If the call
        // below returns, throw null still stops construction with a NullPointerException, so no
        // field is ever set from a partial decode.
        if (7 != (seen & 7)) {
            i0_2.a(seen, 7, Serializer.INSTANCE.getDescriptor());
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

        if (!w2.j_2.a(this.deviceId, deviceWatchingRequest.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, userId 2 and type 3 give (2*31+3)*31 = 2015, and deviceId's hash is then
        // added, with int overflow wrapping. deviceId is dereferenced directly, so it must not be
        // null here.
        return this.deviceId.hashCode() + (((this.userId * 31) + this.type) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbQ = DataClassHelpers.newBuilder("DeviceWatchingRequest(userId=", this.userId, ", type=", this.type, ", deviceId=");
        return DataClassHelpers.appendLast(sbQ, this.deviceId, ")");
    }

    public DeviceWatchingRequest(int userId, int type, String deviceId) {
        w2.j_2.e(deviceId, "deviceId");
        this.userId = userId;
        this.type = type;
        this.deviceId = deviceId;
    }
}
