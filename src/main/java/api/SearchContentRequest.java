/*
 * Carries a content search request. It has a required name, a page number defaulting to 1, a
 * kids-profile flag defaulting to 0, and optional vj, device and user ids defaulting to null. The
 * public constructor stores every value as given. The mask-taking constructor, used by the
 * serializer, fills in defaults for elements whose bit is unset. The serializer always writes name
 * and writes each other element only when it differs from its default or the encoder asks for
 * defaults, so a request holding only defaults can encode to just its name.
 */
package api;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SearchContentRequest {
    /**
     * Entry point for obtaining this class's serializer.
     */
    public static final SearchContentRequestCompanion Companion = new SearchContentRequestCompanion();
    public final String deviceId;
    /**
     * Sent as an int, with 0 as the default.
     */
    public final int isKidsProfile;
    public final String name;
    public final int pageNo;
    /**
     * Boxed so that null can mean the value was not given; nullable serializers carry these
     * fields.
     */
    public final Integer userId;
    public final Integer vjId;

    public static final class SearchContentRequestCompanion {
        public final KSerializer<SearchContentRequest> serializer() {
            return SearchContentRequest.SearchContentRequestSerializer.INSTANCE;
        }
    }

    // Bit n of seen is set when element n was present in the decoded input
    public SearchContentRequest(int seen, String name, int pageNo, Integer vjId, int isKidsProfile, String deviceId, Integer userId) {
        // name is element 0 and the only required element.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SearchContentRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // For example, seen = 9 (bits 0 and 3) keeps name and isKidsProfile from the input, sets
        // pageNo to 1, and leaves vjId, deviceId and userId null.
        if ((seen & 2) == 0) {
            this.pageNo = 1;
        } else {
            this.pageNo = pageNo;
        }
        if ((seen & 4) == 0) {
            this.vjId = null;
        } else {
            this.vjId = vjId;
        }
        if ((seen & 8) == 0) {
            this.isKidsProfile = 0;
        } else {
            this.isKidsProfile = isKidsProfile;
        }
        if ((seen & 16) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 32) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchContentRequest request)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, request.name)) {
            return false;
        }
        if (this.pageNo != request.pageNo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vjId, request.vjId)) {
            return false;
        }
        if (this.isKidsProfile != request.isKidsProfile) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, request.deviceId)) {
            return false;
        }
        return Intrinsics.areEqual(this.userId, request.userId);
    }

    public final int hashCode() {
        // Multiplies the running total by 31 before adding each field in declaration order, with a
        // null field counting as 0, so equal requests hash alike.
        int iHashCode = ((this.name.hashCode() * 31) + this.pageNo) * 31;
        Integer num = this.vjId;
        int iHashCode2 = (((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + this.isKidsProfile) * 31;
        String str = this.deviceId;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.userId;
        return iHashCode3 + (num2 != null ? num2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchContentRequest(name=");
        sb.append(this.name);
        sb.append(", pageNo=");
        sb.append(this.pageNo);
        sb.append(", vjId=");
        sb.append(this.vjId);
        sb.append(", isKidsProfile=");
        sb.append(this.isKidsProfile);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores all values as given and applies no defaults, so a caller that wants the first page
     * must pass 1.
     */
    public SearchContentRequest(String name, int pageNo, Integer vjId, int isKidsProfile, String deviceId, Integer userId) {
        // A null name throws here instead of leaving the field null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.pageNo = pageNo;
        this.vjId = vjId;
        this.isKidsProfile = isKidsProfile;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    public static final class SearchContentRequestSerializer implements GeneratedSerializer<SearchContentRequest> {
        public static final SearchContentRequestSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            SearchContentRequestSerializer searchContentRequestSerializer = new SearchContentRequestSerializer();
            INSTANCE = searchContentRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.SearchContentRequest", searchContentRequestSerializer, 6);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            // Wire names use underscores, and true marks each of these elements optional.
            pluginGeneratedSerialDescriptor.addElement("page_no", true);
            pluginGeneratedSerialDescriptor.addElement("vj_id", true);
            pluginGeneratedSerialDescriptor.addElement("is_kids_profile", true);
            pluginGeneratedSerialDescriptor.addElement("device_id", true);
            pluginGeneratedSerialDescriptor.addElement("user_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SearchContentRequestSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Elements 2, 4 and 5 use nullable serializers, so an explicit null on the wire
            // decodes to null.
            return new KSerializer[]{stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer), intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final SearchContentRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            String name = null;
            Integer userId = null;
            String deviceId = null;
            Integer vjId = null;
            int isKidsProfile = 0;
            // This 0 is never kept when page_no is absent, because the constructor switches it to
            // 1.
            int pageNo = 0;
            int seen = 0;
            boolean running = true;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        name = compositeDecoder.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        pageNo = compositeDecoder.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Nullable decoding accepts a null value but still sets the bit, so an
                        // explicit null stays null.
                        vjId = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, vjId);
                        seen |= 4;
                        break;
                    case 3:
                        isKidsProfile = compositeDecoder.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        deviceId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, deviceId);
                        seen |= 16;
                        break;
                    case 5:
                        userId = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, userId);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(desc);
            // The argument order must match the mask-taking constructor.
            return new SearchContentRequest(seen, name, pageNo, vjId, isKidsProfile, deviceId, userId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, SearchContentRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            SearchContentRequest searchContentRequest = value;
            AbstractEncoder abstractEncoder = (AbstractEncoder) compositeEncoder;
            abstractEncoder.encodeStringElement(desc, 0, searchContentRequest.name);
            // With defaults not requested, pageNo 1 is omitted and pageNo 2 is written; decoding
            // an omitted page_no yields 1 again.
            if (abstractEncoder.shouldEncodeElementDefault(desc, 1) || searchContentRequest.pageNo != 1) {
                abstractEncoder.encodeIntElement(desc, 1, searchContentRequest.pageNo);
            }
            // A null vjId is skipped unless defaults are requested, in which case an explicit null
            // is written.
            if (abstractEncoder.shouldEncodeElementDefault(desc, 2) || searchContentRequest.vjId != null) {
                abstractEncoder.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, searchContentRequest.vjId);
            }
            if (abstractEncoder.shouldEncodeElementDefault(desc, 3) || searchContentRequest.isKidsProfile != 0) {
                abstractEncoder.encodeIntElement(desc, 3, searchContentRequest.isKidsProfile);
            }
            if (abstractEncoder.shouldEncodeElementDefault(desc, 4) || searchContentRequest.deviceId != null) {
                abstractEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, searchContentRequest.deviceId);
            }
            if (abstractEncoder.shouldEncodeElementDefault(desc, 5) || searchContentRequest.userId != null) {
                abstractEncoder.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, searchContentRequest.userId);
            }
            compositeEncoder.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
