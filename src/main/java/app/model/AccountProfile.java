/*
 * Holds one account profile of eight fields and serializes it with kotlinx.serialization through a
 * nested serializer. Deserializing records in a bit mask which elements arrived and hands that
 * mask to the constructor, which fills absent fields with defaults (0 or the empty string).
 * Serializing writes the elements in index order and leaves out any element equal to its default
 * unless the encoder asks for defaults. Equality, hashing and the string form all cover the same
 * eight fields.
 */
package app.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import serializers.IntValueSerializer;
import util.DataClassHelpers;

@Serializable
public final class AccountProfile {

    public static final AccountProfile.Companion Companion = new AccountProfile.Companion();
    /**
     * The four is* flags are stored as ints, not booleans, and each defaults to 0 when it is
     * absent from decoded input.
     */
    public final int id, color, isMain, isKids, isCurrent, isChosen;
    public final String name, avatar;

    /**
     * Every field whose bit in {@code seen} is clear takes its default value instead of the argument.
     */
    public AccountProfile(final int seen, final int id, final String name, final int color,
                          final String avatar, final int isMain, final int isKids,
                          final int isCurrent, final int isChosen) {
        // Each bit of seen guards one field in declaration order: 1 id, 2 name, 4 color, 8 avatar,
        // 16 isMain, 32 isKids, 64 isCurrent, 128 isChosen. These are the same values the
        // deserializer ORs in. Example: seen 9 (0b1001) keeps id and avatar, sets name to "" and
        // sets every int except id to 0.
        if ((seen & 0b0001) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }

        if ((seen & 0b0010) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if ((seen & 0b0100) == 0) {
            this.color = 0;
        } else {
            this.color = color;
        }

        if ((seen & 0b1000) == 0) {
            this.avatar = "";
        } else {
            this.avatar = avatar;
        }

        if ((seen & 0b00010000) == 0) {
            this.isMain = 0;
        } else {
            this.isMain = isMain;
        }

        if ((seen & 0b00100000) == 0) {
            this.isKids = 0;
        } else {
            this.isKids = isKids;
        }

        if ((seen & 0b01000000) == 0) {
            this.isCurrent = 0;
        } else {
            this.isCurrent = isCurrent;
        }

        if ((seen & 0b10000000) == 0) {
            this.isChosen = 0;
        } else {
            this.isChosen = isChosen;
        }
    }

    /**
     * Two profiles are equal only when all eight fields match; ints are compared with == and
     * strings by value through Intrinsics.areEqual.
     */
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountProfile)) return false;

        final AccountProfile accountProfile = (AccountProfile) other;
        if (this.id != accountProfile.id) return false;
        if (!Intrinsics.areEqual(this.name, accountProfile.name)) return false;
        if (this.color != accountProfile.color) return false;
        if (!Intrinsics.areEqual(this.avatar, accountProfile.avatar)) return false;
        if (this.isMain != accountProfile.isMain) return false;
        if (this.isKids != accountProfile.isKids) return false;
        if (this.isCurrent != accountProfile.isCurrent) return false;
        return (this.isChosen == accountProfile.isChosen);
    }

    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 between steps,
        // and passes both strings through DataClassHelpers.hashWith. Any change to the field set
        // has to be made here and in equals together.
        return (((DataClassHelpers.hashWith((DataClassHelpers.hashWith(this.id * 31,
                31, this.name) + this.color) * 31,
                31, this.avatar) + this.isMain) * 31 + this.isKids) * 31 +
                this.isCurrent) * 31 + this.isChosen;
    }

    public final String toString() {
        // Builds the form AccountProfile(id=..., name=..., ..., isChosen=...) with the fields in
        // declaration order.
        final StringBuilder sb = new StringBuilder("AccountProfile(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", isMain=");
        // The isMain and isKids values and the labels around them go through
        // DataClassHelpers.appendFields. The chain on the next line then continues after the ",
        // isCurrent=" label.
        DataClassHelpers.appendFields(sb, this.isMain, ", isKids=", this.isKids, ", isCurrent=");
        return sb.append(this.isCurrent).append(", isChosen=").append(this.isChosen).append(')').toString();
    }

    public static final class Companion {
        /**
         * Returns the one shared AccountProfileSerializer instance.
         */
        public final KSerializer<AccountProfile> serializer() {
            return AccountProfileSerializer.INSTANCE;
        }
    }

    public static final class AccountProfileSerializer implements GeneratedSerializer<AccountProfile> {

        public static final AccountProfileSerializer INSTANCE = new AccountProfileSerializer();
        /**
         * Built once in the static block and shared by deserialize, serialize and getDescriptor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Declares eight elements whose indices 0 to 7 line up with childSerializers, the
            // decode switch and the encode order. The flag names are snake_case (is_main) while
            // the Java fields are camelCase. Every element is marked optional (true), so input may
            // leave any of them out.
            final PluginGeneratedSerialDescriptor commonSubtypeStacksClose = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.AccountProfile", AccountProfileSerializer.INSTANCE, 8);
            commonSubtypeStacksClose.addElement("id", true);
            commonSubtypeStacksClose.addElement("name", true);
            commonSubtypeStacksClose.addElement("color", true);
            commonSubtypeStacksClose.addElement("avatar", true);
            commonSubtypeStacksClose.addElement("is_main", true);
            commonSubtypeStacksClose.addElement("is_kids", true);
            commonSubtypeStacksClose.addElement("is_current", true);
            commonSubtypeStacksClose.addElement("is_chosen", true);
            descriptor = commonSubtypeStacksClose;
        }

        private AccountProfileSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entry i must be the serializer used for element i. Here id uses IntSerializer, while
            // color and the four flags use IntValueSerializer, the same serializer deserialize and
            // serialize pass for those indices.
            final KSerializer<?>[] children = new KSerializer[8];
            children[0] = IntSerializer.INSTANCE;
            children[1] = StringSerializer.INSTANCE;
            children[2] = IntValueSerializer.INSTANCE;
            children[3] = StringSerializer.INSTANCE;
            children[4] = IntValueSerializer.INSTANCE;
            children[5] = IntValueSerializer.INSTANCE;
            children[6] = IntValueSerializer.INSTANCE;
            children[7] = IntValueSerializer.INSTANCE;
            return children;
        }

        @Override
        public final AccountProfile deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = AccountProfileSerializer.descriptor;
            // Elements may arrive in any order. Each one is decoded by its index and its bit is
            // set in bitMask, so the constructor can replace the null or zero locals of missing
            // elements with their defaults.
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            String name = null, avatar = null;
            int bitMask = 0, id = 0, index, color = 0, isMain = 0, isKids = 0;
            int isCurrent = 0, isChosen = 0;
            // Loop flag that stays 1 until decodeElementIndex returns -1, the end-of-structure
            // index.
            int prevWR = 1;
            while (prevWR != 0) {
                index = composite.decodeElementIndex(descriptor);

                // If an element index repeats, the later value overwrites the earlier one and the
                // bit simply stays set.
                switch (index) {
                    case -1:
                        prevWR = 0;
                        break;
                    case 0:
                        id = composite.decodeIntElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        // The current local is passed in as the previous value, and the Number
                        // result is unboxed to int.
                        color = ((Number) composite.decodeSerializableElement(descriptor, 2,
                                IntValueSerializer.INSTANCE, color)).intValue();
                        bitMask |= 4;
                        break;
                    case 3:
                        avatar = composite.decodeStringElement(descriptor, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        isMain = ((Number) composite.decodeSerializableElement(descriptor, 4,
                                IntValueSerializer.INSTANCE, isMain)).intValue();
                        bitMask |= 16;
                        break;
                    case 5:
                        isKids = ((Number) composite.decodeSerializableElement(descriptor, 5,
                                IntValueSerializer.INSTANCE, isKids)).intValue();
                        bitMask |= 32;
                        break;
                    case 6:
                        isCurrent = ((Number) composite.decodeSerializableElement(descriptor, 6,
                                IntValueSerializer.INSTANCE, isCurrent)).intValue();
                        bitMask |= 64;
                        break;
                    case 7:
                        isChosen = ((Number) composite.decodeSerializableElement(descriptor, 7,
                                IntValueSerializer.INSTANCE, isChosen)).intValue();
                        bitMask |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7, other than -1, is rejected rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            // Example: input holding only id 5 and is_kids 1 leaves bitMask at 1 | 32 = 33. The
            // profile then keeps id 5 and isKids 1, gets "" for name and avatar, and gets 0 for
            // the rest.
            return new AccountProfile(bitMask, id, name, color, avatar, isMain, isKids, isCurrent, isChosen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return AccountProfileSerializer.descriptor;
        }

        @Override
        public final void serialize(final Encoder encoder, final AccountProfile value) {
            // Reads all fields once into locals before the structure is opened.
            final int isChosen = value.isChosen, isCurrent = value.isCurrent, isKids = value.isKids,
                      isMain = value.isMain, color = value.color, id = value.id;
            final String avatar = value.avatar, name = value.name;

            final SerialDescriptor descriptor = AccountProfileSerializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);

            // An element is skipped only when the encoder does not ask for defaults and the value
            // equals the constructor default. With default settings, a profile with id 0 and name
            // "" therefore writes neither element. These defaults must stay in step with the
            // constructor, or a round trip would change values.
            if (!output.shouldEncodeElementDefault(descriptor, 0) &&
                    id == 0) {

            } else {
                ((AbstractEncoder) output).encodeIntElement(descriptor, 0, id);
            }

            if (!output.shouldEncodeElementDefault(descriptor, 1) &&
                    Intrinsics.areEqual(name, "")) {

            } else {
                ((AbstractEncoder) output).encodeStringElement(descriptor, 1, name);
            }

            if (!output.shouldEncodeElementDefault(descriptor, 2) &&
                    color == 0) {

            } else {
                ((AbstractEncoder) output).encodeSerializableElement(descriptor, 2,
                        IntValueSerializer.INSTANCE, Integer.valueOf(color));
            }

            if (!output.shouldEncodeElementDefault(descriptor, 3) &&
                    Intrinsics.areEqual(avatar, "")) {

            } else {
                ((AbstractEncoder) output).encodeStringElement(descriptor, 3, avatar);
            }

            if (!output.shouldEncodeElementDefault(descriptor, 4) &&
                    isMain == 0) {

            } else {
                ((AbstractEncoder) output).encodeSerializableElement(descriptor, 4,
                        IntValueSerializer.INSTANCE, Integer.valueOf(isMain));
            }

            if (!output.shouldEncodeElementDefault(descriptor, 5) &&
                    isKids == 0) {

            } else {
                ((AbstractEncoder) output).encodeSerializableElement(descriptor, 5,
                        IntValueSerializer.INSTANCE, Integer.valueOf(isKids));
            }

            if (!output.shouldEncodeElementDefault(descriptor, 6) &&
                    isCurrent == 0) {

            } else {
                ((AbstractEncoder) output).encodeSerializableElement(descriptor, 6,
                        IntValueSerializer.INSTANCE, Integer.valueOf(isCurrent));
            }

            if (!output.shouldEncodeElementDefault(descriptor, 7) &&
                    isChosen == 0) {

            } else {
                ((AbstractEncoder) output).encodeSerializableElement(descriptor, 7,
                        IntValueSerializer.INSTANCE, Integer.valueOf(isChosen));
            }

            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // AccountProfile has no type parameters, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
