package api;

import T2.K_2;
import T2.i0_2;
import T2.k0_2;
import T2.m0_2;
import T2.x0_2;

/**
 * Paged request keyed by languageId. Only language_id must be present when decoding. An absent
 * page_no becomes 1, is_kids_profile becomes 0, and device_id and user_id become null.
 */
@P2.h_2
public final class ContentByLanguageRequest {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in a different order than the elements; indices follow the l calls, with
     * language_id at 0.
     */
    public final int isKidsProfile;
    public final int languageId;
    public final int pageNo;
    public final String deviceId;
    public final Integer userId;

    public static final class Serializer implements T2.E_2<ContentByLanguageRequest> {
        public static final Serializer INSTANCE;
        private static final R2.f_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The 5 equals the number of l calls below. Their order sets indices 0 to 4 and the
            // seenFields bits 1, 2, 4, 8 and 0x10, so reordering one place alone swaps fields.
            // Only language_id is registered with false, matching the constructor's bit 0 check.
            k0_2 pluginGeneratedSerialDescriptor = new k0_2("com.cymeza.tv.data.api.ContentByLanguageRequest", serializer, 5);
            pluginGeneratedSerialDescriptor.l("language_id", false);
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
            // Same order as the descriptor. Only the nullable deviceId and userId entries are
            // wrapped.
            K_2 intSerializer = K_2.a;
            return new P2.b_2<?>[]{intSerializer, intSerializer, intSerializer, Q2.a_2.b(x0_2.a), Q2.a_2.b(intSerializer)};
        }

        @Override
        public final ContentByLanguageRequest deserialize(S2.e_2 decoder) {
            w2.j_2.e(decoder, "decoder");
            final R2.f_2 descriptor = getDescriptor();
            S2.c_2 compositeDecoder = decoder.b(descriptor);
            String deviceId = null;
            Integer userId = null;
            // This starts at 0, but an absent page_no leaves bit 2 clear, so the constructor
            // stores 1.
            int pageNo = 0;
            int isKidsProfile = 0;
            boolean reading = true;
            int index;
            int languageId = 0;
            int seenFields = 0;
            // Finishes when C returns -1. An index outside 0..4 throws P2.n_2. A repeated int
            // element keeps the last value read.
            while (reading) {
                index = compositeDecoder.C(descriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index == 0) {
                    languageId = compositeDecoder.D(descriptor, 0);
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
            return new ContentByLanguageRequest(seenFields, languageId, pageNo, isKidsProfile, deviceId, userId);
        }

        @Override
        public final R2.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(S2.f_2 encoder, ContentByLanguageRequest value) {
            w2.j_2.e(encoder, "encoder");
            w2.j_2.e(value, "value");
            final R2.f_2 descriptor = getDescriptor();
            S2.d_2 compositeEncoder = encoder.b(descriptor);
            // Throws ClassCastException if the composite encoder is not an S2.b_2.
            S2.b_2 baseEncoder = (S2.b_2) compositeEncoder;
            // languageId is always written because decoding rejects input lacking it.
            baseEncoder.u(0, value.languageId, descriptor);
            // Defaults are skipped unless l returns true, and they must equal the constructor's 1
            // and 0. Example: pageNo 1 is not written and decodes back to 1.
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
        StringBuilder builder = new StringBuilder("ContentByLanguageRequest(languageId=");
        builder.append(this.languageId);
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
    public ContentByLanguageRequest(int seenFields, int languageId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        // A missing languageId ends construction. If i0_2.a returns, throw null still raises
        // NullPointerException.
        if (1 != (seenFields & 1)) {
            i0_2.a(seenFields, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.languageId = languageId;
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
        if (!(obj instanceof ContentByLanguageRequest)) {
            return false;
        }
        ContentByLanguageRequest other = (ContentByLanguageRequest) obj;
        if (this.languageId != other.languageId || this.pageNo != other.pageNo || this.isKidsProfile != other.isKidsProfile) {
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
        // Example: languageId 2, pageNo 1, isKidsProfile 0 give ((2*31+1)*31+0)*31 = 60543. With
        // both nullable fields null the result is 60543*31 = 1876833. Overflow wraps.
        int base = ((this.languageId * 31 + this.pageNo) * 31 + this.isKidsProfile) * 31;
        String deviceId = this.deviceId;
        int hashCode = (base + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        Integer userId = this.userId;
        return hashCode + (userId != null ? userId.hashCode() : 0);
    }

    public static final class Companion {
        public final P2.b_2<ContentByLanguageRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Applies no defaults. pageNo and isKidsProfile are stored exactly as passed.
     */
    public ContentByLanguageRequest(int languageId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        this.languageId = languageId;
        this.pageNo = pageNo;
        this.isKidsProfile = isKidsProfile;
        this.deviceId = deviceId;
        this.userId = userId;
    }
}
