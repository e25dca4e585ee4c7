/*
 * Models one cast entry, with an id, a name, optional image, type and personal-info texts and an
 * integer status, and maps it to and from kotlinx.serialization formats. The singleton Serializer
 * decodes keys in any order, records the ones present in a bitmask and passes that mask to the
 * constructor. The constructor fills defaults for the rest: 0 for id, an empty name, null for the
 * three texts and 1 for status. serialize mirrors this by leaving out fields that still hold those
 * defaults, unless the format asks for defaults.
 */
package app.model;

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
import serializers.IntAsNumberSerializer;
import util.DataClassHelpers;
import kotlinx.serialization.encoding.AbstractEncoder;

@Serializable
public final class CastItem {
    /**
     * Reached through serializer(), which hands out the shared Serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final int id;
    /**
     * An absent key gives the empty string, and a present key is read with decodeStringElement
     * rather than as a nullable element.
     */
    public final String name;
    public final String image;
    public final String type;
    public final String personalInfo;
    /**
     * Defaults to 1 when the key is absent, whereas id defaults to 0. It is read and written
     * through IntAsNumberSerializer instead of the plain int serializer.
     */
    public final int status;

    // Each bit of seen marks a field that was present in the input; missing fields take their defaults.
    public CastItem(int seen, int id, String name, String image, String type, String personalInfo, int status) {
        // Worked example: seen = 35 (bits 1, 2 and 32) keeps id, name and status and leaves image,
        // type and personalInfo null. With seen = 0 the item gets id 0, name "" and status 1.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 16) == 0) {
            this.personalInfo = null;
        } else {
            this.personalInfo = personalInfo;
        }
        if ((seen & 32) == 0) {
            this.status = 1;
        } else {
            this.status = status;
        }
    }

    /**
     * Compares all six fields, using null-safe comparison for name and the three optional texts.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CastItem)) {
            return false;
        }
        CastItem castItem = (CastItem) other;
        if (this.id != castItem.id || !Intrinsics.areEqual(this.name, castItem.name) || !Intrinsics.areEqual(this.image, castItem.image) || !Intrinsics.areEqual(this.type, castItem.type) || !Intrinsics.areEqual(this.personalInfo, castItem.personalInfo) || this.status != castItem.status) {
            return false;
        }
        return true;
    }

    /**
     * Starts from id and name through DataClassHelpers.hashWith. It then folds in image, type and
     * personalInfo with the multiply-by-31 scheme, nulls counting as 0, and adds status last.
     */
    @Override
    public final int hashCode() {
        int g = DataClassHelpers.hashWith(this.id * 31, 31, this.name);
        String image = this.image;
        int hashCode = (g + (image == null ? 0 : image.hashCode())) * 31;
        String type = this.type;
        int hashCode2 = (hashCode + (type == null ? 0 : type.hashCode())) * 31;
        String personalInfo = this.personalInfo;
        return (hashCode2 + (personalInfo != null ? personalInfo.hashCode() : 0)) * 31 + this.status;
    }

    /**
     * Builds the text in field order. The helper call receives image, the type label, type and the
     * personalInfo label in that order, and the builder then continues with the value of
     * personalInfo.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CastItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", image=");
        DataClassHelpers.appendFields(sb, this.image, ", type=", this.type, ", personalInfo=");
        sb.append(this.personalInfo);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds no per-call state, so one shared INSTANCE serves every caller.
     */
    public static final class Serializer implements GeneratedSerializer<CastItem> {
        /**
         * Must stay above the static block. Static initialisers run in text order, so this is
         * already set when the block passes it to the descriptor as owner; placed after the block,
         * it would still be null there.
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Six optional elements. Their order fixes the indices 0 to 5 used by
            // childSerializers, deserialize and serialize, and personal_info is the wire key for
            // personalInfo.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.CastItem", INSTANCE, 6);
            generatedSerialDescriptor.addElement("id", true);
            generatedSerialDescriptor.addElement("name", true);
            generatedSerialDescriptor.addElement("image", true);
            generatedSerialDescriptor.addElement("type", true);
            generatedSerialDescriptor.addElement("personal_info", true);
            generatedSerialDescriptor.addElement("status", true);
            descriptor = generatedSerialDescriptor;
        }

        private Serializer() {
        }

        /**
         * One serializer per element in index order: plain int for id, non-null string for name,
         * nullable strings for the three texts and IntAsNumberSerializer for status.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer imageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer typeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer personalInfoSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, imageSerializer, typeSerializer, personalInfoSerializer, IntAsNumberSerializer.INSTANCE};
        }

        /**
         * Loops until decodeElementIndex returns -1, setting bit 1 << index for each element read
         * and throwing UnknownFieldException for any other index. The zero and null locals are
         * only placeholders, because the constructor replaces every absent field; a missing status
         * therefore becomes 1, not 0.
         */
        @Override
        public final CastItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = Serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            int id = 0;
            int status = 0;
            String name = null;
            String image = null;
            String type = null;
            String personalInfo = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        image = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, image);
                        seen |= 4;
                        continue;
                    case 3:
                        type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                        seen |= 8;
                        continue;
                    case 4:
                        personalInfo = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, personalInfo);
                        seen |= 16;
                        continue;
                    case 5:
                        // The decoded value is treated as a Number and narrowed with intValue.
                        status = ((Number) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, IntAsNumberSerializer.INSTANCE, status)).intValue();
                        seen |= 32;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CastItem(seen, id, name, image, type, personalInfo, status);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each element only when shouldEncodeElementDefault allows it or the value differs
         * from its default. For example, id 7 with name "", status 1 and null texts encodes as
         * just the id key when defaults are off, and decoding that gives back an equal item.
         */
        @Override
        public final void serialize(Encoder encoder, CastItem value) {
            int status = value.status;
            String personalInfo = value.personalInfo;
            String type = value.type;
            String image = value.image;
            String name = value.name;
            int id = value.id;
            SerialDescriptor serialDescriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Fields still holding their default value are skipped unless the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != 0) {
                ((AbstractEncoder) compositeEncoder).encodeIntElement(serialDescriptor, 0, id);
            }
            // name is compared by value with the empty string, so an empty name is omitted just
            // like an absent one.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(name, "")) {
                ((AbstractEncoder) compositeEncoder).encodeStringElement(serialDescriptor, 1, name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || image != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, image);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || type != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || personalInfo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, personalInfo);
            }
            // status is left out when it is 1, its default, not when it is 0, so a stored 0 is
            // written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || status != 1) {
                IntAsNumberSerializer intAsNumberSerializer = IntAsNumberSerializer.INSTANCE;
                Integer boxedStatus = status;
                ((AbstractEncoder) compositeEncoder).encodeSerializableElement(serialDescriptor, 5, intAsNumberSerializer, boxedStatus);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Empty because CastItem has no type parameters.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same shared INSTANCE.
         */
        public final KSerializer<CastItem> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
