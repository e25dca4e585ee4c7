/*
 * Converts a four-field item (id, name, type, status) to and from kotlinx.serialization formats
 * and compares items by value. deserialize gathers the elements present plus a presence bitmask
 * and calls the public constructor. The constructor fills absent elements with defaults: 0 for id
 * and type, an empty string for name and 1 for status. serialize leaves out an element equal to
 * that default unless the format asks for defaults, so decoding its output restores the same
 * values. The names and order in the static descriptor fix the indices that both directions and
 * childSerializers share.
 */
package app.model;

import serializer.BoxedIntSerializer;
import util.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
public final class TypeItem {
    public static final Companion Companion = new Companion();

    public final int id;

    public final String name;

    public final int type;

    public final int status;

    public static final class Serializer implements GeneratedSerializer<TypeItem> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All four elements are optional, so any key may be missing; "status" sits at index 3,
            // which is bit 8 in the seen mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.TypeItem", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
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
            // One entry per index: name uses the non-nullable StringSerializer, while type and
            // status go through BoxedIntSerializer.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BoxedIntSerializer.INSTANCE, BoxedIntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TypeItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String name = null;
            int seen = 0;
            int status = 0;
            int type = 0;
            boolean reading = true;
            int id = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 means no elements remain; indices 0 to 3 fill locals and set bits 1, 2, 4 and
                // 8, and any other index throws UnknownFieldException before endStructure.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // name is read with decodeStringElement, a non-nullable read, so the local
                    // stays null only when the key never appears; the constructor then replaces it
                    // with "".
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    type = ((Number) beginStructure.decodeSerializableElement(serialDescriptor, 2, BoxedIntSerializer.INSTANCE, Integer.valueOf(type))).intValue();
                    seen |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The local starts at 0, not 1, but it only serves as the previous value for
                    // the decoder; when the key is absent, bit 8 stays clear and the constructor
                    // stores 1.
                    status = ((Number) beginStructure.decodeSerializableElement(serialDescriptor, 3, BoxedIntSerializer.INSTANCE, Integer.valueOf(status))).intValue();
                    seen |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Arguments follow the constructor's order (seen, id, type, status, name), not the
            // field order; type and status are both ints, so swapping them would still compile.
            return new TypeItem(seen, id, type, status, name);
        }

        @Override
        public final void serialize(Encoder encoder, TypeItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
                output.encodeIntElement(serialDescriptor, 0, value.id);
            }
            // An empty name counts as the default and is left out; decoding then restores ""
            // through the constructor.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.type != 0) {
                output.encodeSerializableElement(serialDescriptor, 2, BoxedIntSerializer.INSTANCE, Integer.valueOf(value.type));
            }
            // Here the default is 1, matching the constructor, so status 0 is written and status 1
            // is dropped unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.status != 1) {
                output.encodeSerializableElement(serialDescriptor, 3, BoxedIntSerializer.INSTANCE, Integer.valueOf(value.status));
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<TypeItem> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a field present in the input; missing fields take their defaults.
    public TypeItem(int seen, int id, int type, int status, String name) {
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
            this.type = 0;
        } else {
            this.type = type;
        }
        if ((seen & 8) == 0) {
            // Example: input with only id 3 gives seen 1, so name becomes "", type 0 and status 1.
            this.status = 1;
        } else {
            this.status = status;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeItem)) {
            return false;
        }
        TypeItem typeItem = (TypeItem) other;
        return this.id == typeItem.id && Intrinsics.areEqual(this.name, typeItem.name) && this.type == typeItem.type && this.status == typeItem.status;
    }

    @Override
    public final int hashCode() {
        // id * 31 and name go through DataClassHelpers.hashWith, and type and status are then
        // folded in with multiplier 31, so the hash draws on the same four fields that equals
        // compares.
        int hashWithField = DataClassHelpers.hashWith(this.id * 31, 31, this.name);
        return (hashWithField + this.type) * 31 + this.status;
    }

    @Override
    public final String toString() {
        return "TypeItem(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", status=" + this.status + ")";
    }
}
