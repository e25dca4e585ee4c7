/*
 * Models a paged request for content in one language, with a kids-profile flag, an optional device
 * identifier and an optional user number, and converts it to and from kotlinx.serialization
 * formats. The nested Serializer singleton holds a five-element descriptor in which only
 * language_id is required. deserialize gathers element values and a presence mask, and the
 * mask-taking constructor turns that mask into a required-field check plus defaults: 1 for pageNo,
 * 0 for isKidsProfile and null otherwise. serialize writes language_id every time and the other
 * elements only when they differ from those defaults or the encoder requests defaults.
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
public final class ContentByLanguageRequest {
    /**
     * Static handle to the serializer singleton; it carries no state.
     */
    public static final Companion Companion = new Companion();
    /**
     * Falls back to 0 when absent from input; any int is kept as read.
     */
    public final int isKidsProfile;
    /**
     * Required on decode even though it is declared after isKidsProfile here; the descriptor lists
     * it first as index 0.
     */
    public final int languageId;
    /**
     * Falls back to 1, not 0, when missing from decoded input.
     */
    public final int pageNo;
    public final String deviceId;
    /**
     * Null when missing from input or when decoded as an explicit null.
     */
    public final Integer userId;

    /**
     * Holds no per-call state, so one INSTANCE serves every caller.
     */
    public static final class Serializer implements GeneratedSerializer<ContentByLanguageRequest> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 5 matches the addElement calls. Their order, not the field declaration
            // order, sets indices 0 to 4 and mask bits 1, 2, 4, 8 and 16.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.ContentByLanguageRequest", serializer, 5);
            // false makes language_id required; the four optional elements after it take
            // constructor defaults.
            pluginGeneratedSerialDescriptor.addElement("language_id", false);
            pluginGeneratedSerialDescriptor.addElement("page_no", true);
            pluginGeneratedSerialDescriptor.addElement("is_kids_profile", true);
            pluginGeneratedSerialDescriptor.addElement("device_id", true);
            pluginGeneratedSerialDescriptor.addElement("user_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Entries follow descriptor indices. Only device_id and user_id are wrapped as
            // nullable.
            return new KSerializer<?>[]{intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final ContentByLanguageRequest deserialize(Decoder decoder) {
            // Rejects a null decoder before reading.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String deviceId = null;
            Integer userId = null;
            // An absent page_no never keeps this 0, since the constructor assigns 1 when bit 2 is
            // clear.
            int pageNo = 0;
            int isKidsProfile = 0;
            boolean reading = true;
            int index;
            // The 0 is only a placeholder; a clear bit 1 makes the constructor throw instead of
            // using it.
            int languageId = 0;
            int seenFields = 0;
            // Ends at index -1. Indices outside 0..4 throw UnknownFieldException. A repeated int
            // element keeps the last value read.
            while (reading) {
                index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index == 0) {
                    // A primitive read, so this branch never stores null.
                    languageId = compositeDecoder.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                if (index == 1) {
                    pageNo = compositeDecoder.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                    continue;
                }
                if (index == 2) {
                    isKidsProfile = compositeDecoder.decodeIntElement(descriptor, 2);
                    seenFields |= 4;
                    continue;
                }
                if (index == 3) {
                    // The current deviceId goes in as the previous value; the decoded result
                    // replaces it.
                    deviceId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deviceId);
                    seenFields |= 8;
                    continue;
                }
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                userId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, userId);
                seenFields |= 0x10;
            }
            compositeDecoder.endStructure(descriptor);
            // Example: input with language_id 2, is_kids_profile 1 and device_id "tv" gives
            // seenFields 1 | 4 | 8 = 13, producing languageId 2, pageNo 1, isKidsProfile 1,
            // deviceId "tv" and userId null.
            return new ContentByLanguageRequest(seenFields, languageId, pageNo, isKidsProfile, deviceId, userId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, ContentByLanguageRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Throws ClassCastException if the composite encoder is not an AbstractEncoder.
            AbstractEncoder baseEncoder = (AbstractEncoder) compositeEncoder;
            // Always written, because language_id is required and has no default.
            baseEncoder.encodeIntElement(descriptor, 0, value.languageId);
            // Leaves out pageNo 1, the same default decoding restores, unless the encoder asks for
            // defaults.
            if (baseEncoder.shouldEncodeElementDefault(descriptor, 1) || value.pageNo != 1) {
                baseEncoder.encodeIntElement(descriptor, 1, value.pageNo);
            }
            // Leaves out 0, matching the constructor default.
            if (baseEncoder.shouldEncodeElementDefault(descriptor, 2) || value.isKidsProfile != 0) {
                baseEncoder.encodeIntElement(descriptor, 2, value.isKidsProfile);
            }

            // Null device_id and user_id are skipped unless defaults are requested; decoding then
            // yields null again.
            if (baseEncoder.shouldEncodeElementDefault(descriptor, 3) || value.deviceId != null) {
                baseEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.deviceId);
            }
            if (baseEncoder.shouldEncodeElementDefault(descriptor, 4) || value.userId != null) {
                baseEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.userId);
            }

            // Closes through compositeEncoder, the same object used as baseEncoder.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final String toString() {
        // Prints languageId first, following descriptor order rather than field declaration order.
        // Example: ContentByLanguageRequest(languageId=2, pageNo=1, isKidsProfile=1, deviceId=tv,
        // userId=null).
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
        // A missing languageId fails. If throwMissingFieldException returns, throw null raises
        // NullPointerException.
        if (1 != (seenFields & 1)) {
            // The mask 1 names element 0 as the only required element to report.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // All fields are final, so each is set exactly once from input or from its default.
        this.languageId = languageId;
        if ((seenFields & 2) == 0) {
            this.pageNo = 1;
        } else {
            this.pageNo = pageNo;
        }
        // A clear bit 4 gives 0 regardless of the isKidsProfile argument.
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
        // 16 is the same bit set as 0x10 for user_id in deserialize.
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
        // The three ints are compared by value; the nullable fields follow with null-safe
        // equality.
        if (this.languageId != other.languageId || this.pageNo != other.pageNo || this.isKidsProfile != other.isKidsProfile) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in descriptor order with multiplier 31, with int overflow wrapping.
        // Example: languageId 0, pageNo 2, isKidsProfile 0 gives ((0*31+2)*31+0)*31 = 1922.
        int base = ((this.languageId * 31 + this.pageNo) * 31 + this.isKidsProfile) * 31;
        String deviceId = this.deviceId;
        int hashCode = (base + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        Integer userId = this.userId;
        // Continuing that example with deviceId null and userId 9: (1922 + 0) * 31 + 9 = 59591.
        return hashCode + (userId != null ? userId.hashCode() : 0);
    }

    public static final class Companion {
        public final KSerializer<ContentByLanguageRequest> serializer() {
            // Returns the shared INSTANCE on every call.
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stores the values exactly as passed, without defaults or a required-field check. A pageNo of
     * 0 therefore stays 0 and would be encoded.
     */
    public ContentByLanguageRequest(int languageId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
        this.languageId = languageId;
        this.pageNo = pageNo;
        this.isKidsProfile = isKidsProfile;
        this.deviceId = deviceId;
        this.userId = userId;
    }
}
