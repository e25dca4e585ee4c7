/*
 * Carries the parameters of a section-detail request and converts them to and from
 * kotlinx.serialization formats. The nested Serializer, returned by Companion.serializer(), fixes
 * five elements in index order: section_id, page_no, is_kids_profile, device_id, user_id.
 * deserialize reads them in any order, records each one seen in a bit mask and passes that mask to
 * the mask-taking constructor. That constructor rejects input without section_id and fills the
 * other fields with defaults. serialize always writes section_id and leaves out any other field
 * that holds its default unless the encoder asks for defaults, so decoding its output rebuilds an
 * equal object.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class SectionDetailRequest {
    /**
     * Static holder through which callers reach the serializer; it keeps no state of its own.
     */
    public static final Companion Companion = new Companion();
    /**
     * Nullable; stays null when user_id is absent from the input, and a null value is left out on
     * output unless defaults are encoded.
     */
    public final Integer userId;
    public final String deviceId;
    /**
     * Defaults to 0 when is_kids_profile is absent; only a non-zero value is written unless
     * defaults are encoded.
     */
    public final int isKidsProfile;
    /**
     * Defaults to 1, not 0, when page_no is absent; serialize compares against that same 1 when
     * deciding whether to write it.
     */
    public final int pageNo;
    /**
     * The only required element: decoding input without section_id throws.
     */
    public final int sectionId;

    public static final class Companion {
        public final KSerializer<SectionDetailRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SectionDetailRequest> {
        /**
         * Single shared instance; the serializer keeps no per-call state, so one object serves
         * every call.
         */
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes the element indices 0 to 4 that deserialize,
            // serialize and childSerializers all rely on; reordering them here without changing
            // those methods would mix up fields. The second argument marks an element optional, so
            // section_id alone is required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.SectionDetailRequest", serializer, 5);
            serialDescriptor.addElement("section_id", false);
            serialDescriptor.addElement("page_no", true);
            serialDescriptor.addElement("is_kids_profile", true);
            serialDescriptor.addElement("device_id", true);
            serialDescriptor.addElement("user_id", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerial = IntSerializer.INSTANCE;
            // Entries follow element indices 0..4. Only the last two are wrapped by getNullable,
            // which matches the two fields that may be null.
            return new KSerializer[] {intSerial, intSerial, intSerial, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerial)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SectionDetailRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit mask of decoded elements: bit value 1 for section_id up to 16 for user_id. For
            // input holding section_id and user_id it ends as 1 | 16 = 17.
            int index = 0;
            boolean deserializationComplete = true;
            int sectionId2 = 0;
            int pageNo2 = 0;
            int isKidsProfile2 = 0;
            String deviceId2 = null;
            Integer userId2 = null;
            // Elements can arrive in any order; the loop ends when decodeElementIndex returns -1.
            // If an element appears twice the later value wins and its bit is simply set again.
            while (deserializationComplete) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    deserializationComplete = false;
                } else if (elementIndex == 0) {
                    sectionId2 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    index |= 1;
                } else if (elementIndex == 1) {
                    pageNo2 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    index |= 2;
                } else if (elementIndex == 2) {
                    isKidsProfile2 = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    index |= 4;
                } else if (elementIndex == 3) {
                    // The value decoded so far is passed as the previous value; an explicit null
                    // in the input still sets the 8 bit, so deviceId becomes null just as if it
                    // were absent.
                    deviceId2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceId2);
                    index |= 8;
                } else if (elementIndex == 4) {
                    userId2 = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, userId2);
                    index |= 16;
                } else {
                    // Any index outside 0 to 4 throws UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Validation and defaulting happen in the constructor, not here, so a missing
            // section_id surfaces as an exception from this call.
            return new SectionDetailRequest(index, sectionId2, pageNo2, isKidsProfile2, deviceId2, userId2);
        }

        @Override
        public void serialize(Encoder encoder, SectionDetailRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            int sectionId = value.sectionId;
            Integer userId = value.userId;
            String deviceId = value.deviceId;
            int isKidsProfile = value.isKidsProfile;
            int pageNo = value.pageNo;
            AbstractEncoder elementEncoder = (AbstractEncoder) compositeEncoder;
            // section_id is written unconditionally, matching its required status in the
            // descriptor.
            elementEncoder.encodeIntElement(serialDescriptor, 0, sectionId);
            // page_no is skipped when it equals its default 1 unless the encoder asks for
            // defaults; with defaults off, pageNo 1 produces no page_no entry while pageNo 2 does,
            // and decoding restores 1 either way.
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || pageNo != 1) {
                elementEncoder.encodeIntElement(serialDescriptor, 1, pageNo);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || isKidsProfile != 0) {
                elementEncoder.encodeIntElement(serialDescriptor, 2, isKidsProfile);
            }
            // A null deviceId is omitted unless defaults are encoded, in which case an explicit
            // null is written.
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || deviceId != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceId);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || userId != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, userId);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public SectionDetailRequest(int seen, int sectionId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        int defaultConstructorMarker = seen;
        // Bit 1 must be set; otherwise throwMissingFieldException reports the missing element from
        // the seen and required masks and throws, so the throw null after it is never reached.
        if (1 != (defaultConstructorMarker & 1)) {
            PluginExceptionsKt.throwMissingFieldException(defaultConstructorMarker, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sectionId = sectionId;
        // Each optional field takes its input value only when its bit is set; otherwise it gets
        // the same default that serialize compares against, so a mask of 1 yields pageNo 1,
        // isKidsProfile 0 and null device and user ids.
        if ((defaultConstructorMarker & 2) == 0) {
            this.pageNo = 1;
        } else {
            this.pageNo = pageNo;
        }
        if ((defaultConstructorMarker & 4) == 0) {
            this.isKidsProfile = 0;
        } else {
            this.isKidsProfile = isKidsProfile;
        }
        if ((defaultConstructorMarker & 8) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((defaultConstructorMarker & 16) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    /**
     * Direct constructor for callers: no defaults and no checks, every value is stored as given,
     * including nulls.
     */
    public SectionDetailRequest(int sectionId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        this.sectionId = sectionId;
        this.pageNo = pageNo;
        this.isKidsProfile = isKidsProfile;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Writes every field, with null ids printed as "null".
        sb.append("SectionDetailRequest(sectionId=").append(this.sectionId).append(", pageNo=").append(this.pageNo).append(", isKidsProfile=").append(this.isKidsProfile).append(", deviceId=").append(this.deviceId).append(", userId=").append(this.userId).append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Combines the fields in declaration order sectionId, pageNo, isKidsProfile, deviceId,
        // userId with multiplier 31; a null field contributes 0, which keeps it consistent with
        // equals.
        int hashCode = (((Integer.hashCode(this.sectionId) * 31) + Integer.hashCode(this.pageNo)) * 31) + Integer.hashCode(this.isKidsProfile);
        String str = this.deviceId;
        int result = ((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.userId;
        return result + (num != null ? num.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionDetailRequest)) {
            return false;
        }
        SectionDetailRequest sectionDetailRequest = (SectionDetailRequest) other;
        // Primitive fields are compared with != and the two nullable ones with
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.sectionId != sectionDetailRequest.sectionId) {
            return false;
        }
        if (this.pageNo != sectionDetailRequest.pageNo) {
            return false;
        }
        if (this.isKidsProfile != sectionDetailRequest.isKidsProfile) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, sectionDetailRequest.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, sectionDetailRequest.userId)) {
            return false;
        }
        return true;
    }
}
