package api;

import T2.K_2;
import T2.k0_2;
import T2.m0_2;
import T2.x0_2;

/**
 * Request body with two optional fields. Either may be null, and a null field is left out when
 * encoding unless compositeEncoder.l(descriptor) returns true.
 */
@P2.h_2
public final class CommonRequestBody {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final Integer userId;

    public static final class Serializer implements T2.E_2<CommonRequestBody> {
        public static final Serializer INSTANCE;
        private static final R2.f_2 descriptor;

        static {
            CommonRequestBody.Serializer serializer = new CommonRequestBody.Serializer();
            INSTANCE = serializer;
            // The 2 equals the number of l calls below. The order of those calls fixes indices 0
            // and 1, which deserialize, serialize, childSerializers and the seenFields bits 1 and
            // 2 all rely on.
            k0_2 pluginGeneratedSerialDescriptor = new k0_2("com.cymeza.tv.data.api.CommonRequestBody", serializer, 2);
            pluginGeneratedSerialDescriptor.l("device_id", true);
            pluginGeneratedSerialDescriptor.l("user_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final P2.b_2<?>[] childSerializers() {
            // Entries follow element order: deviceId at index 0, userId at index 1.
            return new P2.b_2[]{Q2.a_2.b(x0_2.a), Q2.a_2.b(K_2.a)};
        }

        @Override
        public final CommonRequestBody deserialize(S2.e_2 decoder) {
            w2.j_2.e(decoder, "decoder");
            final R2.f_2 descriptor = getDescriptor();
            S2.c_2 compositeDecoder = decoder.b(descriptor);
            String deviceId = null;
            Integer userId = null;
            int seenFields = 0;
            boolean reading = true;
            // Runs until C returns -1. Any index other than 0 or 1 throws P2.n_2. A repeated
            // element runs its branch again and sets its bit a second time, which changes nothing.
            while (reading) {
                final int index = compositeDecoder.C(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    deviceId = (String)compositeDecoder.p(descriptor, 0, x0_2.a, deviceId);
                    seenFields |= 1;
                } else if (index == 1) {
                    userId = (Integer)compositeDecoder.p(descriptor, 1, K_2.a, userId);
                    seenFields |= 2;
                } else {
                    throw new P2.n_2(index);
                }
            }
            compositeDecoder.a(descriptor);
            return new CommonRequestBody(seenFields, deviceId, userId);
        }

        @Override
        public final R2.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(S2.f_2 encoder, CommonRequestBody value) {
            w2.j_2.e(encoder, "encoder");
            w2.j_2.e(value, "value");
            final R2.f_2 descriptor = getDescriptor();
            S2.d_2 compositeEncoder = encoder.b(descriptor);
            // Null is what an absent field decodes to, so skipping a null here leaves a round trip
            // unchanged.
            if (compositeEncoder.l(descriptor) || value.deviceId != null) {
                compositeEncoder.i(descriptor, 0, x0_2.a, value.deviceId);
            }
            if (compositeEncoder.l(descriptor) || value.userId != null) {
                compositeEncoder.i(descriptor, 1, K_2.a, value.userId);
            }

            compositeEncoder.a(descriptor);
        }

        @Override
        public P2.b_2<?>[] typeParametersSerializers() {
            return m0_2.a;
        }
    }

    // Bit n of seenFields is set when element n was present in the decoded input.
    public CommonRequestBody(int seenFields, String deviceId, Integer userId) {
        // Neither field is required, so this constructor never throws. A field whose bit is clear
        // becomes null, whatever value was passed for it.
        if ((seenFields & 1) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seenFields & 2) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonRequestBody)) {
            return false;
        }
        CommonRequestBody other = (CommonRequestBody) obj;
        if (!w2.j_2.a(this.deviceId, other.deviceId)) {
            return false;
        }
        if (!w2.j_2.a(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String deviceId = this.deviceId;
        // Example: deviceId null and userId 7 give 0 * 31 + 7 = 7.
        int hashCode = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
        Integer userId = this.userId;
        return hashCode + (userId != null ? userId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CommonRequestBody(deviceId=");
        builder.append(this.deviceId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public final P2.b_2<CommonRequestBody> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Parameters come userId first, the reverse of field and element order.
     */
    public CommonRequestBody(Integer userId, String deviceId) {
        this.deviceId = deviceId;
        this.userId = userId;
    }
}
