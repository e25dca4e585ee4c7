package api;

import T2.K_2;
import T2.i0_2;
import T2.k0_2;
import T2.m0_2;
import T2.x0_2;

/**
 * Paged request keyed by castId. Only cast_id must be present when decoding. An absent page_no
 * becomes 1, is_kids_profile becomes 0, and device_id and user_id become null.
 */
@P2.h_2
public final class ContentByCastRequest {
    public static final Companion Companion = new Companion();
    /**
     * Field declaration order differs from element order; indices come from the l calls, with
     * cast_id at 0.
     */
    public final int castId;
    public final int isKidsProfile;
    public final int pageNo;
    public final String deviceId;
    public final Integer userId;

    public static final class Serializer implements T2.E_2<ContentByCastRequest> {
        public static final Serializer INSTANCE;
        private static final R2.f_2 descriptor;

        static {
            ContentByCastRequest.Serializer serializer = new ContentByCastRequest.Serializer();
            INSTANCE = serializer;
            // The 5 equals the number of l calls below. Their order fixes indices 0 to 4, and the
            // seenFields bits 1, 2, 4, 8 and 0x10 follow it. Reordering in one place alone
            // mismatches fields. Only cast_id is registered with false, which matches the
            // constructor's check on bit 0.
            k0_2 pluginGeneratedSerialDescriptor = new k0_2("com.cymeza.tv.data.api.ContentByCastRequest", serializer, 5);
            pluginGeneratedSerialDescriptor.l("cast_id", false);
            pluginGeneratedSerialDescriptor.l("page_no", true);
            pluginGeneratedSerialDescriptor.l("is_kids_profile", true);
            pluginGeneratedSerialDescriptor.l("device_id", true);
            pluginGeneratedSerialDescriptor.l("user_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final P2.b_2<?>[] childSerializers() {
            // Same order as the descriptor. Only the last two entries, for the nullable deviceId
            // and userId, are wrapped.
            K_2 intSerializer = K_2.a;
            return new P2.b_2[]{intSerializer, intSerializer, intSerializer, Q2.a_2.b(x0_2.a), Q2.a_2.b(intSerializer)};
        }

        @Override
        public final ContentByCastRequest deserialize(S2.e_2 decoder) {
            w2.j_2.e(decoder, "decoder");
            final R2.f_2 descriptor = getDescriptor();
            S2.c_2 compositeDecoder = decoder.b(descriptor);
            String deviceId = null;
            Integer userId = null;
            // This starts at 0, but when page_no is absent its bit stays clear and the constructor
            // stores 1 instead.
            int pageNo = 0;
            int isKidsProfile = 0;
            boolean reading = true;
            int index;
            int castId = 0;
            int seenFields = 0;
            // Ends when C returns -1. An index outside 0..4 throws P2.n_2. If an int element
            // repeats, the later value replaces the earlier one.
            while (reading) {
                index = compositeDecoder.C(descriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index == 0) {
                    castId = compositeDecoder.D(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                if (index == 1) {
                    pageNo = compositeDecoder.D(descriptor, 1);
                    seenFields |= 2;
                    continue;
                }
                if (index == 2) {
                    isKidsProfile = compositeDecoder.D(descriptor, 2);
                    seenFields |= 4;
                    continue;
                }
                if (index == 3) {
                    deviceId = (String)compositeDecoder.p(descriptor, 3, x0_2.a, deviceId);
                    seenFields |= 8;
                    continue;
                }
                if (index != 4) {
                    throw new P2.n_2(index);
                }
                userId = (Integer)compositeDecoder.p(descriptor, 4, K_2.a, userId);
                seenFields |= 0x10;
            }
            compositeDecoder.a(descriptor);
            return new ContentByCastRequest(seenFields, castId, pageNo, isKidsProfile, deviceId, userId);
        }

        @Override
        public final R2.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(S2.f_2 encoder, ContentByCastRequest value) {
            w2.j_2.e(encoder, "encoder");
            w2.j_2.e(value, "value");
            final R2.f_2 descriptor = getDescriptor();
            S2.d_2 compositeEncoder = encoder.b(descriptor);
            // This cast throws ClassCastException if the composite encoder is not an S2.b_2.
            S2.b_2 baseEncoder = (S2.b_2) compositeEncoder;
            // castId is always written because decoding rejects input without it.
            baseEncoder.u(0, value.castId, descriptor);
            // Values equal to the constructor defaults are skipped unless l returns true. Example:
            // pageNo 1 is not written, decodes with bit 2 clear, and comes back as 1. Changing a
            // default here but not in the constructor, or the reverse, alters round-tripped
            // values.
            if (baseEncoder.l(descriptor) || value.pageNo != 1) {
                baseEncoder.u(1, value.pageNo, descriptor);
            }
            if (baseEncoder.l(descriptor) || value.isKidsProfile != 0) {
                baseEncoder.u(2, value.isKidsProfile, descriptor);
            }

            if (baseEncoder.l(descriptor) || value.deviceId != null) {
                baseEncoder.i(descriptor, 3, x0_2.a, value.deviceId);
            }
            if (baseEncoder.l(descriptor) || value.userId != null) {
                baseEncoder.i(descriptor, 4, K_2.a, value.userId);
            }

            compositeEncoder.a(descriptor);
        }

        @Override
        public P2.b_2<?>[] typeParametersSerializers() {
            return m0_2.a;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContentByCastRequest(castId=");
        builder.append(this.castId);
        builder.append(", pageNo=");
        builder.append(this.pageNo);
        builder.append(", isKidsProfile=");
        builder.append(this.isKidsProfile);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(')');
        return builder.toString();
    }

    // Bit n of seenFields is set when element n was present in the decoded input.
    public ContentByCastRequest(int seenFields, int castId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        // A missing castId stops construction. If i0_2.a returns, throw null still raises
        // NullPointerException, so no object is built.
        if (1 != (seenFields & 1)) {
            i0_2.a(seenFields, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.castId = castId;
        if ((seenFields & 2) == 0) {
            this.pageNo = 1;
        } else {
            this.pageNo = pageNo;
        }
        if ((seenFields & 4) == 0) {
            this.isKidsProfile = 0;
        } else {
            this.isKidsProfile = isKidsProfile;
        }
        if ((seenFields & 8) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seenFields & 16) == 0) {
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
        if (!(obj instanceof ContentByCastRequest)) {
            return false;
        }
        ContentByCastRequest other = (ContentByCastRequest) obj;
        if (this.castId != other.castId || this.pageNo != other.pageNo || this.isKidsProfile != other.isKidsProfile) {
            return false;
        }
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
        // Example: castId 5, pageNo 1, isKidsProfile 0 give ((5*31+1)*31+0)*31 = 149916. With both
        // nullable fields null the result is 149916*31 = 4647396. Large values wrap by int
        // overflow.
        int base = ((this.castId * 31 + this.pageNo) * 31 + this.isKidsProfile) * 31;
        String deviceId = this.deviceId;
        int hashCode = (base + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        Integer userId = this.userId;
        return hashCode + (userId != null ? userId.hashCode() : 0);
    }

    public static final class Companion {
        public final P2.b_2<ContentByCastRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Applies no defaults: callers pass pageNo and isKidsProfile themselves, and a 0 pageNo stays
     * 0.
     */
    public ContentByCastRequest(int castId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        this.castId = castId;
        this.pageNo = pageNo;
        this.isKidsProfile = isKidsProfile;
        this.deviceId = deviceId;
        this.userId = userId;
    }
}
