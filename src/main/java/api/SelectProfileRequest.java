package api;

import T2.K_2;
import T2.i0_2;
import T2.k0_2;
import T2.m0_2;
import T2.x0_2;
import kotlin.jvm.internal.Intrinsics;

@P2.h_2
public final class SelectProfileRequest {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final String pin;
    public final int profileId;
    public final int userId;

    public static final class Companion {
        public final P2.b_2<SelectProfileRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements T2.E_2<SelectProfileRequest> {
        public static final Serializer INSTANCE;
        private static final R2.f_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // user_id and profile_id are required (mask 3); pin and device_id are optional and
            // default to null.
            k0_2 serialDescriptor = new k0_2("com.cymeza.tv.data.api.SelectProfileRequest", serializer, 4);
            serialDescriptor.l("user_id", false);
            serialDescriptor.l("profile_id", false);
            serialDescriptor.l("pin", true);
            serialDescriptor.l("device_id", true);
            descriptor = serialDescriptor;
        }

        @Override
        public P2.b_2<?>[] typeParametersSerializers() {
            return m0_2.a;
        }

        private Serializer() {
        }

        @Override
        public P2.b_2<?>[] childSerializers() {
            K_2 intSerial = K_2.a;
            // Element order is 0..3. Both optional strings are wrapped so they may be null.
            return new P2.b_2[] {intSerial, intSerial, Q2.a_2.b(x0_2.a), Q2.a_2.b(x0_2.a)};
        }

        @Override
        public R2.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public SelectProfileRequest deserialize(S2.e_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            R2.f_2 serialDescriptor = descriptor;
            S2.c_2 beginStructure = decoder.b(serialDescriptor);
            int index = 0;
            boolean deserializationComplete = true;
            int userId2 = 0;
            int profileId2 = 0;
            String pin2 = null;
            String deviceId2 = null;
            while (deserializationComplete) {
                // Elements may arrive in any order; an index outside 0..3 throws below.
                int elementIndex = beginStructure.C(serialDescriptor);
                if (elementIndex == -1) {
                    deserializationComplete = false;
                } else if (elementIndex == 0) {
                    userId2 = beginStructure.D(serialDescriptor, 0);
                    index |= 1;
                } else if (elementIndex == 1) {
                    profileId2 = beginStructure.D(serialDescriptor, 1);
                    index |= 2;
                } else if (elementIndex == 2) {
                    pin2 = (String) beginStructure.p(serialDescriptor, 2, x0_2.a, pin2);
                    index |= 4;
                } else if (elementIndex == 3) {
                    deviceId2 = (String) beginStructure.p(serialDescriptor, 3, x0_2.a, deviceId2);
                    index |= 8;
                } else {
                    throw new P2.n_2(elementIndex);
                }
            }
            beginStructure.a(serialDescriptor);
            return new SelectProfileRequest(index, userId2, profileId2, pin2, deviceId2);
        }

        @Override
        public void serialize(S2.f_2 encoder, SelectProfileRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            R2.f_2 serialDescriptor = descriptor;
            S2.d_2 beginStructure = encoder.b(serialDescriptor);
            int userId = value.userId;
            int profileId = value.profileId;
            String pin = value.pin;
            String deviceId = value.deviceId;
            S2.b_2 bVar = (S2.b_2) beginStructure;
            bVar.u(0, userId, serialDescriptor);
            bVar.u(1, profileId, serialDescriptor);
            // A null pin or device id is left out unless the descriptor check passes; on decode it
            // comes back as null.
            if (bVar.l(serialDescriptor) || pin != null) {
                bVar.i(serialDescriptor, 2, x0_2.a, pin);
            }
            if (bVar.l(serialDescriptor) || deviceId != null) {
                bVar.i(serialDescriptor, 3, x0_2.a, deviceId);
            }
            beginStructure.a(serialDescriptor);
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public SelectProfileRequest(int seen, int userId, int profileId, String pin, String deviceId) {
        // The bits are 1 user_id, 2 profile_id, 4 pin and 8 device_id. For example, seen = 11
        // (1+2+8) passes the required check and leaves pin null.
        int defaultConstructorMarker = seen;
        if (3 != (defaultConstructorMarker & 3)) {
            i0_2.a(defaultConstructorMarker, 3, Serializer.INSTANCE.getDescriptor());
            // Throwing null forces a NullPointerException if the call returns, so a missing user
            // or profile id never yields an instance.
            throw null;
        }
        this.userId = userId;
        this.profileId = profileId;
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
     * This constructor always stores a null pin, so a non-null pin arises only through decoding.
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
        // Nullable strings add 0 when null, so instances that are equal by equals hash alike.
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
