/*
 * Converts a login user record to and from any kotlinx.serialization format and compares records
 * by value. Serializer.deserialize reads elements in whatever order the decoder reports them and
 * records each one it sees in a bitmask. It then passes the values and the mask to the public
 * constructor, which stores null or 0 for anything absent. Serializer.serialize walks the same
 * nine indices and skips an element equal to that default unless the format asks for defaults. The
 * descriptor built once in Serializer's static block fixes the index-to-name mapping that both
 * directions and childSerializers share, so all of them must change together.
 */
package app.model;

import serializer.BoxedIntSerializer;
import util.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TvLoginUserResult {
    /**
     * Callers get the shared Serializer through Companion.serializer(), for example to pass it to
     * a format's encode or decode call.
     */
    public static final Companion Companion = new Companion();

    public final int id;

    public final String fullName;

    public final String userName;

    public final String email;

    public final String mobileNumber;

    /**
     * isBuy, type and kidsMode default to 0 when absent and go through BoxedIntSerializer, boxed
     * with Integer.valueOf and unboxed through Number.intValue, while id uses the plain
     * IntSerializer.
     */
    public final int isBuy;

    public final int type;

    public final int kidsMode;

    public final String image;

    public static final class Serializer implements GeneratedSerializer<TvLoginUserResult> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Each of the nine elements is added with optional set to true, so input lacking any
            // of them is accepted rather than rejected as missing a field. The names here are the
            // keys of the encoded form, so "full_name" maps to index 1 and fullName. Their order
            // defines the indices used by childSerializers, deserialize and serialize, and the
            // bits of the seen mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.TvLoginUserResult", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("full_name", true);
            pluginGeneratedSerialDescriptor.addElement("user_name", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("mobile_number", true);
            pluginGeneratedSerialDescriptor.addElement("is_buy", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("kids_mode", true);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }


        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns one serializer per element in descriptor order: IntSerializer at 0, nullable
            // string serializers at 1 to 4 and 8, and the one BoxedIntSerializer instance at 5 to
            // 7. An entry placed at the wrong index would disagree with deserialize and serialize.
            BoxedIntSerializer boxedIntSerializer = BoxedIntSerializer.INSTANCE;
            KSerializer<String> fullNameSerializer = BuiltinSerializersKt.getNullable(
                    StringSerializer.INSTANCE);
            KSerializer<String> userNameSerializer = BuiltinSerializersKt.getNullable(
                    StringSerializer.INSTANCE);
            KSerializer<String> emailSerializer = BuiltinSerializersKt.getNullable(
                    StringSerializer.INSTANCE);
            KSerializer<String> mobileNumberSerializer = BuiltinSerializersKt.getNullable(
                    StringSerializer.INSTANCE);
            KSerializer<String> imageSerializer = BuiltinSerializersKt.getNullable(
                    StringSerializer.INSTANCE);
            KSerializer<?>[] serializers = new KSerializer[9];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = fullNameSerializer;
            serializers[2] = userNameSerializer;
            serializers[3] = emailSerializer;
            serializers[4] = mobileNumberSerializer;
            serializers[5] = boxedIntSerializer;
            serializers[6] = boxedIntSerializer;
            serializers[7] = boxedIntSerializer;
            serializers[8] = imageSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TvLoginUserResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // These starting values only serve as the previous value passed to the decode calls;
            // for any element never seen, the constructor replaces the local with its default.
            String fullName = null;
            String userName = null;
            String email = null;
            String mobileNumber = null;
            String image = null;
            // seen gets bit 1 << index for each decoded element, so id sets 1 and image sets 256.
            int seen = 0;
            int id = 0;
            int type = 0;
            int kidsMode = 0;
            boolean reading = true;
            int isBuy = 0;

            while (reading) {
                // The decoder yields indices in input order, not declaration order, and returns -1
                // once the structure has no more elements; that case clears reading and the
                // continue ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The plain StringSerializer is used through
                        // decodeNullableSerializableElement, so an explicit null in the input
                        // stores null and still sets the bit.
                        fullName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fullName);
                        seen |= 2;
                        break;
                    case 2:
                        userName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userName);
                        seen |= 4;
                        break;
                    case 3:
                        email = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, email);
                        seen |= 8;
                        break;
                    case 4:
                        mobileNumber = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, mobileNumber);
                        seen |= 16;
                        break;
                    case 5:
                        // The current value is boxed as the previous value and the result is
                        // unboxed through Number; if the same index comes twice, the later value
                        // overwrites the earlier one.
                        isBuy = ((Number) beginStructure.decodeSerializableElement(serialDescriptor, 5, BoxedIntSerializer.INSTANCE, Integer.valueOf(isBuy))).intValue();
                        seen |= 32;
                        break;
                    case 6:
                        type = ((Number) beginStructure.decodeSerializableElement(serialDescriptor, 6, BoxedIntSerializer.INSTANCE, Integer.valueOf(type))).intValue();
                        seen |= 64;
                        break;
                    case 7:
                        kidsMode = ((Number) beginStructure.decodeSerializableElement(serialDescriptor, 7, BoxedIntSerializer.INSTANCE, Integer.valueOf(kidsMode))).intValue();
                        seen |= 128;
                        break;
                    case 8:
                        image = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, image);
                        seen |= 256;
                        break;
                    default:
                        // An index other than -1 and 0 to 8 aborts decoding here, before
                        // endStructure is reached.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: input holding only id 7 and image gives seen 1 | 256 = 257. The constructor
            // keeps id 7 and image, leaves the other strings null, and sets isBuy, type and
            // kidsMode to 0.
            return new TvLoginUserResult(seen, id, fullName, userName, email, mobileNumber, isBuy, type, kidsMode, image);
        }

        @Override
        public final void serialize(Encoder encoder, TvLoginUserResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // An element is written only when shouldEncodeElementDefault asks for defaults or when
            // the value differs from its default (0 for ints, null for strings). A null fullName
            // is therefore written as an encoded null only in the first case. An omitted element
            // decodes back to the same default, so a round trip keeps every value.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
                output.encodeIntElement(serialDescriptor, 0, value.id);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.fullName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.fullName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.userName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.userName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.email != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.email);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.mobileNumber != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.mobileNumber);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.isBuy != 0) {
                output.encodeSerializableElement(serialDescriptor, 5, BoxedIntSerializer.INSTANCE, Integer.valueOf(value.isBuy));
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.type != 0) {
                output.encodeSerializableElement(serialDescriptor, 6, BoxedIntSerializer.INSTANCE, Integer.valueOf(value.type));
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.kidsMode != 0) {
                output.encodeSerializableElement(serialDescriptor, 7, BoxedIntSerializer.INSTANCE, Integer.valueOf(value.kidsMode));
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.image != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.image);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<TvLoginUserResult> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a field present in the input; missing fields take their defaults.
    public TvLoginUserResult(int seen, int id, String fullName, String userName, String email, String mobileNumber, int isBuy, int type, int kidsMode, String image) {
        // A clear bit means the element was absent, so the default is stored and the matching
        // argument is ignored whatever it holds; a set bit copies the argument as given, including
        // a decoded null.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seen & 4) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }
        if ((seen & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 16) == 0) {
            this.mobileNumber = null;
        } else {
            this.mobileNumber = mobileNumber;
        }
        if ((seen & 32) == 0) {
            this.isBuy = 0;
        } else {
            this.isBuy = isBuy;
        }
        if ((seen & 64) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }
        if ((seen & 128) == 0) {
            this.kidsMode = 0;
        } else {
            this.kidsMode = kidsMode;
        }
        if ((seen & 256) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvLoginUserResult)) {
            return false;
        }
        TvLoginUserResult tvLoginUserResult = (TvLoginUserResult) other;
        // Compares all nine fields; Intrinsics.areEqual counts two nulls as equal and null against
        // a string as different, so records missing the same strings can still be equal.
        return this.id == tvLoginUserResult.id && Intrinsics.areEqual(this.fullName, tvLoginUserResult.fullName) && Intrinsics.areEqual(this.userName, tvLoginUserResult.userName) && Intrinsics.areEqual(this.email, tvLoginUserResult.email) && Intrinsics.areEqual(this.mobileNumber, tvLoginUserResult.mobileNumber) && this.isBuy == tvLoginUserResult.isBuy && this.type == tvLoginUserResult.type && this.kidsMode == tvLoginUserResult.kidsMode && Intrinsics.areEqual(this.image, tvLoginUserResult.image);
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running total with multiplier 31 in declaration order, counting
        // a null string as 0, so records equal under equals get the same hash. Example: id 2
        // starts the total at 62, and a null fullName turns it into 62 * 31 = 1922 before userName
        // is added. Overflow wraps in int arithmetic, which keeps the result deterministic.
        int result = this.id * 31;
        String fullName = this.fullName;
        result = (result + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String userName = this.userName;
        result = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        String mobileNumber = this.mobileNumber;
        result = ((((result + (mobileNumber == null ? 0 : mobileNumber.hashCode())) * 31 + this.isBuy) * 31 + this.type) * 31 + this.kidsMode) * 31;
        String image = this.image;
        return result + (image == null ? 0 : image.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text in declaration order with a label before each value; the middle
        // stretches pass values together with the labels that follow them, such as ", email=", to
        // DataClassHelpers.
        StringBuilder sb = new StringBuilder("TvLoginUserResult(id=");
        sb.append(this.id);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", userName=");
        DataClassHelpers.appendFields(sb, this.userName, ", email=", this.email, ", mobileNumber=");
        sb.append(this.mobileNumber);
        sb.append(", isBuy=");
        sb.append(this.isBuy);
        sb.append(", type=");
        DataClassHelpers.appendFields(sb, this.type, ", kidsMode=", this.kidsMode, ", image=");
        return DataClassHelpers.appendLast(sb, this.image, ")");
    }
}
