/*
 * Carries the parameters of a section-list request and converts them to and from
 * kotlinx.serialization formats. The nested Serializer, reached through Companion.serializer(),
 * defines six elements in index order: is_home_screen, type_id, is_kids_profile, page_no,
 * device_id, user_id. deserialize collects them in any order into a bit mask and passes it to the
 * mask-taking constructor. That constructor throws unless all four integer elements were seen and
 * sets absent device and user ids to null. serialize always writes the four integers and omits
 * null ids unless the encoder asks for defaults.
 */
package api;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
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
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SectionListRequest {
    public static final Companion Companion = new Companion();
    /**
     * Nullable and optional; null when user_id is absent from the input.
     */
    public final Integer userId;
    /**
     * Nullable and optional; null when device_id is absent from the input.
     */
    public final String deviceId;
    /**
     * isKidsProfile, isHomeScreen, typeId and pageNo are all required on input and have no
     * defaults; decoding fails if any of them is missing.
     */
    public final int isKidsProfile;
    public final int isHomeScreen;
    public final int typeId;
    public final int pageNo;

    public static final class Companion {
        public final KSerializer<SectionListRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SectionListRequest> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element order fixes indices 0 to 5 shared by deserialize, serialize and
            // childSerializers; the false flags make the first four elements required, which the
            // constructor checks with mask 15.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.SectionListRequest", serializer, 6);
            serialDescriptor.addElement("is_home_screen", false);
            serialDescriptor.addElement("type_id", false);
            serialDescriptor.addElement("is_kids_profile", false);
            serialDescriptor.addElement("page_no", false);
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
            // Entries are in element-index order; only the last two, for the nullable device and
            // user ids, are wrapped by getNullable.
            return new KSerializer[] {intSerial, intSerial, intSerial, intSerial, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerial)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SectionListRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit n is set once element n is decoded; full input gives 63, and input without
            // page_no gives 1 + 2 + 4 + 16 + 32 = 55.
            int index = 0;
            boolean deserializationComplete = true;
            int isHomeScreen2 = 0;
            int typeId2 = 0;
            int isKidsProfile2 = 0;
            int pageNo2 = 0;
            String deviceId2 = null;
            Integer userId2 = null;
            // Loops until decodeElementIndex returns -1; elements may come in any order and a
            // repeated one overwrites the earlier value.
            while (deserializationComplete) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        deserializationComplete = false;
                        break;
                    case 0:
                        isHomeScreen2 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        index |= 1;
                        break;
                    case 1:
                        typeId2 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        index |= 2;
                        break;
                    case 2:
                        isKidsProfile2 = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        index |= 4;
                        break;
                    case 3:
                        pageNo2 = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        index |= 8;
                        break;
                    case 4:
                        // An explicit null sets the 16 bit but leaves deviceId null, the same
                        // result as an absent element.
                        deviceId2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceId2);
                        index |= 16;
                        break;
                    case 5:
                        userId2 = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, userId2);
                        index |= 32;
                        break;
                    default:
                        // Indices outside 0 to 5 are not skipped; they abort decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor checks required elements, so missing ones surface from this call as
            // an exception.
            return new SectionListRequest(index, isHomeScreen2, typeId2, isKidsProfile2, pageNo2, deviceId2, userId2);
        }

        @Override
        public void serialize(Encoder encoder, SectionListRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            int isHomeScreen = value.isHomeScreen;
            int typeId = value.typeId;
            int isKidsProfile = value.isKidsProfile;
            int pageNo = value.pageNo;
            Integer userId = value.userId;
            String deviceId = value.deviceId;
            AbstractEncoder elementEncoder = (AbstractEncoder) compositeEncoder;
            // The four integer elements are written every time, with no default comparison,
            // because the descriptor marks them required.
            elementEncoder.encodeIntElement(serialDescriptor, 0, isHomeScreen);
            elementEncoder.encodeIntElement(serialDescriptor, 1, typeId);
            elementEncoder.encodeIntElement(serialDescriptor, 2, isKidsProfile);
            elementEncoder.encodeIntElement(serialDescriptor, 3, pageNo);
            // Null ids are left out unless the encoder asks for defaults; then an explicit null is
            // written.
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || deviceId != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceId);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || userId != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, userId);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public SectionListRequest(int seen, int isHomeScreen, int typeId, int isKidsProfile, int pageNo, String deviceId, Integer userId) {
        int defaultConstructorMarker = seen;
        // All four low bits must be set; with the mask 55 from input lacking page_no, 55 & 15 = 7,
        // so throwMissingFieldException reports the missing element and throws, and throw null is
        // never reached.
        if (15 != (defaultConstructorMarker & 15)) {
            PluginExceptionsKt.throwMissingFieldException(defaultConstructorMarker, 15, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isHomeScreen = isHomeScreen;
        this.typeId = typeId;
        this.isKidsProfile = isKidsProfile;
        this.pageNo = pageNo;
        // Only the two optional ids depend on the mask; a clear bit gives null whatever argument
        // was passed.
        if ((defaultConstructorMarker & 16) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((defaultConstructorMarker & 32) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    /**
     * Constructor for callers; it performs no checks and stores every argument as given.
     */
    public SectionListRequest(int isHomeScreen, int typeId, int isKidsProfile, int pageNo, String deviceId, Integer userId) {
        this.isHomeScreen = isHomeScreen;
        this.typeId = typeId;
        this.isKidsProfile = isKidsProfile;
        this.pageNo = pageNo;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SectionListRequest(isHomeScreen=").append(this.isHomeScreen).append(", typeId=").append(this.typeId).append(", isKidsProfile=").append(this.isKidsProfile).append(", pageNo=").append(this.pageNo).append(", deviceId=").append(this.deviceId).append(", userId=").append(this.userId).append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Folds the fields in declaration order isHomeScreen, typeId, isKidsProfile, pageNo,
        // deviceId, userId with multiplier 31, counting a null id as 0, in step with equals.
        int hashCode = (((((Integer.hashCode(this.isHomeScreen) * 31) + Integer.hashCode(this.typeId)) * 31) + Integer.hashCode(this.isKidsProfile)) * 31) + Integer.hashCode(this.pageNo);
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
        if (!(other instanceof SectionListRequest)) {
            return false;
        }
        SectionListRequest sectionListRequest = (SectionListRequest) other;
        // Ints are compared directly and nullable ids with Intrinsics.areEqual, so two null ids
        // count as equal.
        if (this.isHomeScreen != sectionListRequest.isHomeScreen) {
            return false;
        }
        if (this.typeId != sectionListRequest.typeId) {
            return false;
        }
        if (this.isKidsProfile != sectionListRequest.isKidsProfile) {
            return false;
        }
        if (this.pageNo != sectionListRequest.pageNo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, sectionListRequest.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, sectionListRequest.userId)) {
            return false;
        }
        return true;
    }
}
