/*
 * Holds a six-field immutable record and converts it to and from kotlinx.serialization formats
 * through the nested OtherCopyItemSerializer singleton returned by Companion.serializer().
 * Decoding collects whichever elements the input supplies, records them in a presence bit mask,
 * and passes the mask and values to the constructor, which fills 0 or null for the rest. Encoding
 * omits each element that still holds that default unless the encoder asks for defaults, so a
 * round trip yields an equal object. Element indexes 0 to 5 link the descriptor, childSerializers,
 * the decode switch, the encode sequence and the constructor bits, so all of them must change
 * together.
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
import serializers.DefaultIntSerializer;
import util.DataClassHelpers;

@Serializable
public final class OtherCopyItem {

    public static final OtherCopyItemCompanion Companion = new OtherCopyItemCompanion();

    public final int id;
    public final int typeId;
    public final int videoType;
    public final int subVideoType;
    /**
     * Index 4, bit 0x10; an int like the three before it, read through DefaultIntSerializer and
     * defaulting to 0.
     */
    public final int vjId;
    /**
     * Index 5, bit 0x20; the only nullable field, defaulting to null.
     */
    public final String vjName;

    // Each bit of presenceMask marks a field that was present in the decoded input; the others take their defaults.
    public OtherCopyItem(int presenceMask, int id, int typeId, int videoType, int subVideoType, int vjId, String vjName) {
        // Mask bit n matches element index n. For example, mask 0x21 (33) keeps id and vjName and
        // sets typeId, videoType, subVideoType and vjId to 0.
        if ((presenceMask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((presenceMask & 2) == 0) {
            this.typeId = 0;
        } else {
            this.typeId = typeId;
        }
        if ((presenceMask & 4) == 0) {
            this.videoType = 0;
        } else {
            this.videoType = videoType;
        }
        if ((presenceMask & 8) == 0) {
            this.subVideoType = 0;
        } else {
            this.subVideoType = subVideoType;
        }
        if ((presenceMask & 0x10) == 0) {
            this.vjId = 0;
        } else {
            this.vjId = vjId;
        }
        if ((presenceMask & 0x20) == 0) {
            this.vjName = null;
        } else {
            this.vjName = vjName;
        }
    }

    /**
     * serializer() returns the single OtherCopyItemSerializer.INSTANCE on every call.
     */
    public static final class OtherCopyItemCompanion {
        public final KSerializer<OtherCopyItem> serializer() {
            return OtherCopyItemSerializer.INSTANCE;
        }
    }

    public static final class OtherCopyItemSerializer implements GeneratedSerializer<OtherCopyItem> {
        public static final OtherCopyItemSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set first because the descriptor constructor receives the serializer.
            // The count 6 must equal the number of addElement calls.
            OtherCopyItemSerializer otherCopyItemSerializer = new OtherCopyItemSerializer();
            INSTANCE = otherCopyItemSerializer;
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.OtherCopyItem", otherCopyItemSerializer, 6);
            // true marks each element optional, so any subset of keys decodes; the call order
            // assigns indexes 0 to 5.
            generatedSerialDescriptor.addElement("id", true);
            generatedSerialDescriptor.addElement("type_id", true);
            generatedSerialDescriptor.addElement("video_type", true);
            generatedSerialDescriptor.addElement("sub_video_type", true);
            generatedSerialDescriptor.addElement("vj_id", true);
            generatedSerialDescriptor.addElement("vj_name", true);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers in index order: the plain IntSerializer for id, DefaultIntSerializer for
            // the other four ints, and a nullable StringSerializer for vj_name.
            return new KSerializer[]{IntSerializer.INSTANCE, DefaultIntSerializer.INSTANCE, DefaultIntSerializer.INSTANCE, DefaultIntSerializer.INSTANCE, DefaultIntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final OtherCopyItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Locals hold the zero or null defaults, and the mask decides which of them the
            // constructor keeps.
            String vjName = null;
            boolean reading = true;
            int typeId = 0;
            int presenceMask = 0;
            int videoType = 0;
            int subVideoType = 0;
            int vjId = 0;
            int id = 0;
            // Loops until decodeElementIndex returns -1. Keys may arrive in any order, and a
            // repeated key overwrites the earlier value.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeIntElement(serialDescriptor, 0);
                        presenceMask |= 1;
                        break;
                    case 1:
                        typeId = ((Number) beginStructure.decodeSerializableElement(serialDescriptor, 1, DefaultIntSerializer.INSTANCE, typeId)).intValue();
                        presenceMask |= 2;
                        break;
                    case 2:
                        videoType = ((Number) beginStructure.decodeSerializableElement(serialDescriptor, 2, DefaultIntSerializer.INSTANCE, videoType)).intValue();
                        presenceMask |= 4;
                        break;
                    case 3:
                        subVideoType = ((Number) beginStructure.decodeSerializableElement(serialDescriptor, 3, DefaultIntSerializer.INSTANCE, subVideoType)).intValue();
                        presenceMask |= 8;
                        break;
                    case 4:
                        vjId = ((Number) beginStructure.decodeSerializableElement(serialDescriptor, 4, DefaultIntSerializer.INSTANCE, vjId)).intValue();
                        presenceMask |= 16;
                        break;
                    case 5:
                        // An explicit null still sets bit 0x20, giving the same null field as an
                        // absent key.
                        vjName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, vjName);
                        presenceMask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 throws UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Constructed only after endStructure, so the whole object has been consumed first.
            return new OtherCopyItem(presenceMask, id, typeId, videoType, subVideoType, vjId, vjName);
        }

        @Override
        public final void serialize(Encoder encoder, OtherCopyItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Each element is written when defaults are requested or its value differs from 0; id
            // alone goes through encodeIntElement.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 0, value.id);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.typeId != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, DefaultIntSerializer.INSTANCE, Integer.valueOf(value.typeId));
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.videoType != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, DefaultIntSerializer.INSTANCE, Integer.valueOf(value.videoType));
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.subVideoType != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, DefaultIntSerializer.INSTANCE, Integer.valueOf(value.subVideoType));
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.vjId != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 4, DefaultIntSerializer.INSTANCE, Integer.valueOf(value.vjId));
            }
            // A null vjName is skipped unless defaults are requested, and an absent key decodes
            // back to null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.vjName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.vjName);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private OtherCopyItemSerializer() {
        }
    }

    @Override
    public final String toString() {
        // Produces OtherCopyItem(id=..., typeId=..., videoType=..., subVideoType=..., vjId=...,
        // vjName=...), where StringBuilder prints a null vjName as null.
        StringBuilder builder = DataClassHelpers.newBuilder("OtherCopyItem(id=", this.id, ", typeId=", this.typeId, ", videoType=");
        DataClassHelpers.appendFields(builder, this.videoType, ", subVideoType=", this.subVideoType, ", vjId=");
        return builder.append(this.vjId).append(", vjName=").append(this.vjName).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Applies the 31-multiplier polynomial over the same fields that equals compares, in
        // element order. A null vjName adds 0 and int overflow wraps, so an object with all ints 0
        // and vjName null hashes to 0.
        int result = ((((((((this.id * 31) + this.typeId) * 31) + this.videoType) * 31) + this.subVideoType) * 31) + this.vjId) * 31;
        String vjName = this.vjName;
        return result + (vjName == null ? 0 : vjName.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, then instanceof, which also rejects null. Fields are then compared in
        // element order, with vjName going through Intrinsics.areEqual so that two nulls count as
        // equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherCopyItem)) {
            return false;
        }
        OtherCopyItem otherCopyItem = (OtherCopyItem) obj;
        if (this.id != otherCopyItem.id) {
            return false;
        }
        if (this.typeId != otherCopyItem.typeId) {
            return false;
        }
        if (this.videoType != otherCopyItem.videoType) {
            return false;
        }
        if (this.subVideoType != otherCopyItem.subVideoType) {
            return false;
        }
        if (this.vjId != otherCopyItem.vjId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vjName, otherCopyItem.vjName)) {
            return false;
        }
        return true;
    }
}
