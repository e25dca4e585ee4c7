/*
 * Holds one media record as an immutable value with nineteen public final fields, and converts it
 * to and from any kotlinx.serialization format through the nested MediaItemSerializer singleton,
 * reached via Companion.serializer(). Decoding reads keys in whatever order the input gives,
 * records in a bit mask which of the nineteen elements were seen, and passes the mask with the raw
 * values to the constructor, which substitutes a default for every unseen element. Encoding walks
 * the same elements in index order and skips any whose value equals that default, unless the
 * encoder asks for defaults. Each field's element index ties together the descriptor,
 * childSerializers, deserialize, serialize and the constructor's bits, so all five must change in
 * step. equals, hashCode and toString cover all nineteen fields.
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
import serializers.DefaultLongSerializer;
import util.DataClassHelpers;

@Serializable
public final class MediaItem {

    /**
     * Single shared instance whose only method returns the serializer singleton, so callers obtain
     * the KSerializer through MediaItem.Companion.serializer().
     */
    public static final MediaItemCompanion Companion = new MediaItemCompanion();

    /**
     * Element index 0, serial key id, constructor bit 1; the only int field that is decoded with
     * decodeIntElement and the plain IntSerializer rather than DefaultIntSerializer.
     */
    public final int id;
    /**
     * Element indexes 1 to 3 (bits 2, 4 and 8) go through DefaultIntSerializer in both directions
     * and default to 0 when absent.
     */
    public final int typeId;
    public final int videoType;
    public final int subVideoType;
    /**
     * Index 4, bit 0x10; the only non-nullable string, so it defaults to the empty string rather
     * than null, is decoded with decodeStringElement, and is skipped on encode when it equals the
     * empty string.
     */
    public final String name;
    /**
     * Indexes 5 to 10 (bits 0x20 to 0x400) are nullable strings that default to null and are
     * omitted on encode while null.
     */
    public final String thumbnail;
    public final String landscape;
    public final String description;
    public final String releaseDate;
    public final String categoryName;
    public final String vjName;
    /**
     * Indexes 11 to 13 (bits 0x800 to 0x2000) are ints read through DefaultIntSerializer,
     * defaulting to 0.
     */
    public final int isPremium;
    public final int isBuy;
    public final int isBookmark;
    /**
     * Indexes 14 and 15 (bits 0x4000 and 0x8000) are the only long fields; both are read through
     * DefaultLongSerializer and default to 0.
     */
    public final long stopTime;
    public final long videoDuration;
    /**
     * Indexes 16 and 17 (bits 0x10000 and 0x20000) are nullable strings defaulting to null.
     */
    public final String ageRating;
    public final String popularity;
    /**
     * Highest element, at index 18 with bit 0x40000 (262144), so the presence mask uses bits 0 to
     * 18 of the int.
     */
    public final int isKids;

    // Each bit of presenceMask marks a field that was present in the decoded input; the others take their defaults.
    public MediaItem(int presenceMask, int id, int typeId, int videoType, int subVideoType, String name,
            String thumbnail, String landscape, String description, String releaseDate, String categoryName,
            String vjName, int isPremium, int isBuy, int isBookmark, long stopTime, long videoDuration,
            String ageRating, String popularity, int isKids) {
        // Bit n corresponds to element index n, as set in deserialize. For example, a mask of 0x11
        // (17) keeps only id and name, so every other int or long becomes 0 and every other string
        // becomes null, whatever values were passed in.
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
            // The empty-string default must stay identical to the value serialize compares name
            // against; otherwise an omitted name would decode to something different from what was
            // encoded.
            this.name = "";
        } else {
            this.name = name;
        }
        if ((presenceMask & 0x20) == 0) {
            // Nullable string fields default to null, which matches the null test serialize uses
            // to decide whether to write them.
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((presenceMask & 0x40) == 0) {
            this.landscape = null;
        } else {
            this.landscape = landscape;
        }
        if ((presenceMask & 0x80) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((presenceMask & 0x100) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        if ((presenceMask & 0x200) == 0) {
            this.categoryName = null;
        } else {
            this.categoryName = categoryName;
        }
        if ((presenceMask & 0x400) == 0) {
            this.vjName = null;
        } else {
            this.vjName = vjName;
        }
        if ((presenceMask & 0x800) == 0) {
            this.isPremium = 0;
        } else {
            this.isPremium = isPremium;
        }
        if ((presenceMask & 0x1000) == 0) {
            this.isBuy = 0;
        } else {
            this.isBuy = isBuy;
        }
        if ((presenceMask & 0x2000) == 0) {
            this.isBookmark = 0;
        } else {
            this.isBookmark = isBookmark;
        }
        if ((presenceMask & 0x4000) == 0) {
            this.stopTime = 0;
        } else {
            this.stopTime = stopTime;
        }
        if ((presenceMask & 0x8000) == 0) {
            this.videoDuration = 0;
        } else {
            this.videoDuration = videoDuration;
        }
        if ((presenceMask & 0x10000) == 0) {
            this.ageRating = null;
        } else {
            this.ageRating = ageRating;
        }
        if ((presenceMask & 0x20000) == 0) {
            this.popularity = null;
        } else {
            this.popularity = popularity;
        }
        if ((presenceMask & 0x40000) == 0) {
            this.isKids = 0;
        } else {
            this.isKids = isKids;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; the instanceof test that follows also returns false for a null
        // argument.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        // Fields are compared in element order, primitives with != and strings with
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise uses String.equals.
        // Any field added here must also be added to hashCode so that equal objects keep equal
        // hashes.
        if (this.id != mediaItem.id) {
            return false;
        }
        if (this.typeId != mediaItem.typeId) {
            return false;
        }
        if (this.videoType != mediaItem.videoType) {
            return false;
        }
        if (this.subVideoType != mediaItem.subVideoType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mediaItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, mediaItem.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landscape, mediaItem.landscape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, mediaItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, mediaItem.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, mediaItem.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vjName, mediaItem.vjName)) {
            return false;
        }
        if (this.isPremium != mediaItem.isPremium) {
            return false;
        }
        if (this.isBuy != mediaItem.isBuy) {
            return false;
        }
        if (this.isBookmark != mediaItem.isBookmark) {
            return false;
        }
        // Longs are compared exactly, while hashCode folds them to 32 bits, so unequal longs may
        // share a hash but equal ones always do.
        if (this.stopTime != mediaItem.stopTime) {
            return false;
        }
        if (this.videoDuration != mediaItem.videoDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ageRating, mediaItem.ageRating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popularity, mediaItem.popularity)) {
            return false;
        }
        if (this.isKids != mediaItem.isKids) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier polynomial over the fields in element order, with each step
        // multiplying the running value by 31 and adding the next field's hash. The four leading
        // ints are folded inline, and the result of DataClassHelpers.hashWith over that prefix, 31
        // and name becomes the running value for the remaining fields.
        int mixStringHash = DataClassHelpers.hashWith(
                ((((this.id * 31) + this.typeId) * 31 + this.videoType) * 31 + this.subVideoType) * 31, 31, this.name);
        String thumbnail = this.thumbnail;
        // A null string contributes 0, consistent with equals treating two nulls as equal.
        int hashCode = (mixStringHash + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        String landscape = this.landscape;
        int hashCode2 = (hashCode + (landscape == null ? 0 : landscape.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        int hashCode4 = (hashCode3 + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        String categoryName = this.categoryName;
        int hashCode5 = (hashCode4 + (categoryName == null ? 0 : categoryName.hashCode())) * 31;
        String vjName = this.vjName;
        int hashCode6 = ((((hashCode5 + (vjName == null ? 0 : vjName.hashCode())) * 31 + this.isPremium) * 31
                + this.isBuy) * 31 + this.isBookmark) * 31;
        String ageRating = this.ageRating;
        // Each long is folded to an int by xoring its high and low 32 bits, as Long.hashCode does.
        // For stopTime 4294967297 (0x100000001), xoring with the high word 1 gives 4294967296,
        // whose low 32 bits are 0.
        int hashCode7 = (((hashCode6 + (int) (this.stopTime ^ (this.stopTime >>> 32))) * 31
                + (int) (this.videoDuration ^ (this.videoDuration >>> 32))) * 31
                + (ageRating == null ? 0 : ageRating.hashCode())) * 31;
        String popularity = this.popularity;
        // isKids is added last without a further multiply; int overflow in the multiplications
        // wraps silently, which is harmless for a hash value.
        return ((hashCode7 + (popularity != null ? popularity.hashCode()
                : 0)) * 31) + this.isKids;
    }

    @Override
    public final String toString() {
        // Builds text of the form MediaItem(id=..., typeId=..., ..., isKids=...) with fields in
        // element order. Each label passed to the helpers is the prefix of the value that follows,
        // so labels and values must stay paired when fields are added or removed.
        StringBuilder builder = DataClassHelpers.newBuilder("MediaItem(id=", this.id, ", typeId=",
                this.typeId, ", videoType=");
        DataClassHelpers.appendFields(builder, this.videoType, ", subVideoType=", this.subVideoType, ", name=");
        DataClassHelpers.appendFields(builder, this.name, ", thumbnail=", this.thumbnail, ", landscape=");
        DataClassHelpers.appendFields(builder, this.landscape, ", description=", this.description, ", releaseDate=");
        DataClassHelpers.appendFields(builder, this.releaseDate, ", categoryName=", this.categoryName, ", vjName=");
        // StringBuilder.append writes a null vjName as the text null.
        builder.append(this.vjName);
        builder.append(", isPremium=");
        builder.append(this.isPremium);
        builder.append(", isBuy=");
        DataClassHelpers.appendFields(builder, this.isBuy, ", isBookmark=", this.isBookmark, ", stopTime=");
        builder.append(this.stopTime);
        builder.append(", videoDuration=");
        builder.append(this.videoDuration);
        builder.append(", ageRating=");
        DataClassHelpers.appendFields(builder, this.ageRating, ", popularity=", this.popularity, ", isKids=");
        builder.append(this.isKids);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stateless singleton that maps MediaItem to and from the nineteen-element descriptor; the
     * library calls childSerializers, deserialize and serialize on it through the
     * GeneratedSerializer and KSerializer interfaces.
     */
    public static final class MediaItemSerializer implements GeneratedSerializer<MediaItem> {
        public static final MediaItemSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer itself. The argument 19 is the element count and
            // must match the number of addElement calls below.
            MediaItemSerializer mediaItemSerializer = new MediaItemSerializer();
            INSTANCE = mediaItemSerializer;
            PluginGeneratedSerialDescriptor
                    generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.MediaItem",
                            mediaItemSerializer, 19);
            // The second argument marks each element optional, so input missing any key still
            // decodes and the constructor fills in the default. These names are the wire keys, and
            // their call order fixes the element indexes 0 to 18.
            generatedSerialDescriptor.addElement("id", true);
            generatedSerialDescriptor.addElement("type_id", true);
            generatedSerialDescriptor.addElement("video_type", true);
            generatedSerialDescriptor.addElement("sub_video_type", true);
            generatedSerialDescriptor.addElement("name", true);
            generatedSerialDescriptor.addElement("thumbnail", true);
            generatedSerialDescriptor.addElement("landscape", true);
            generatedSerialDescriptor.addElement("description", true);
            generatedSerialDescriptor.addElement("release_date", true);
            generatedSerialDescriptor.addElement("category_name", true);
            generatedSerialDescriptor.addElement("vj_name", true);
            generatedSerialDescriptor.addElement("is_premium", true);
            generatedSerialDescriptor.addElement("is_buy", true);
            generatedSerialDescriptor.addElement("is_bookmark", true);
            generatedSerialDescriptor.addElement("stop_time", true);
            generatedSerialDescriptor.addElement("video_duration", true);
            generatedSerialDescriptor.addElement("age_rating", true);
            generatedSerialDescriptor.addElement("popularity", true);
            generatedSerialDescriptor.addElement("is_kids", true);
            descriptor = generatedSerialDescriptor;
        }

        /**
         * Private, so the static INSTANCE is the only instance.
         */
        private MediaItemSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // MediaItem has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order. Index 0 alone uses IntSerializer, index
            // 4 uses the non-null StringSerializer, and every other string is wrapped by
            // getNullable so that null is accepted. This order must match the descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, DefaultIntSerializer.INSTANCE,
                    DefaultIntSerializer.INSTANCE, DefaultIntSerializer.INSTANCE, stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    DefaultIntSerializer.INSTANCE, DefaultIntSerializer.INSTANCE, DefaultIntSerializer.INSTANCE,
                    DefaultLongSerializer.INSTANCE, DefaultLongSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    DefaultIntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MediaItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object, and endStructure after the loop must close it with
            // the same descriptor.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String name = null;
            String thumbnail = null;
            String landscape = null;
            String description = null;
            String releaseDate = null;
            String categoryName = null;
            String vjName = null;
            String ageRating = null;
            String popularity = null;
            // Locals start at the same zero or null values the constructor uses as defaults, but
            // only the mask, not these values, decides what the constructor keeps.
            boolean reading = true;
            int id = 0;
            int typeId = 0;
            int videoType = 0;
            int subVideoType = 0;
            int isPremium = 0;
            int isBuy = 0;
            int isBookmark = 0;
            int isKids = 0;
            long stopTime = 0;
            long videoDuration = 0;
            int presenceMask = 0;
            // Reads elements in the order the input supplies them, not in index order;
            // decodeElementIndex returns -1 when no elements remain, which ends the loop.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case stores its value and sets the bit for its index. If a key
                        // repeats, the later value wins and the bit is simply set again.
                        id = beginStructure.decodeIntElement(serialDescriptor, 0);
                        presenceMask |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous-value argument, and the
                        // result is unboxed from Number.
                        typeId = ((Number) beginStructure.decodeSerializableElement(serialDescriptor,
                                1, DefaultIntSerializer.INSTANCE, typeId)).intValue();
                        presenceMask |= 2;
                        break;
                    case 2:
                        videoType = ((Number) beginStructure.decodeSerializableElement(serialDescriptor,
                                2, DefaultIntSerializer.INSTANCE, videoType)).intValue();
                        presenceMask |= 4;
                        break;
                    case 3:
                        subVideoType = ((Number) beginStructure.decodeSerializableElement(serialDescriptor,
                                3, DefaultIntSerializer.INSTANCE, subVideoType)).intValue();
                        presenceMask |= 8;
                        break;
                    case 4:
                        name = beginStructure.decodeStringElement(serialDescriptor, 4);
                        presenceMask |= 16;
                        break;
                    case 5:
                        // An explicit null in the input yields null and still sets the bit, which
                        // ends the same way as an absent key because the default is also null.
                        thumbnail = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                5, StringSerializer.INSTANCE, thumbnail);
                        presenceMask |= 32;
                        break;
                    case 6:
                        landscape = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                6, StringSerializer.INSTANCE, landscape);
                        presenceMask |= 64;
                        break;
                    case 7:
                        description = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                7, StringSerializer.INSTANCE, description);
                        presenceMask |= 128;
                        break;
                    case 8:
                        releaseDate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                8, StringSerializer.INSTANCE, releaseDate);
                        presenceMask |= 256;
                        break;
                    case 9:
                        categoryName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                9, StringSerializer.INSTANCE, categoryName);
                        presenceMask |= 512;
                        break;
                    case 10:
                        vjName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                10, StringSerializer.INSTANCE, vjName);
                        presenceMask |= 1024;
                        break;
                    case 11:
                        isPremium = ((Number) beginStructure.decodeSerializableElement(serialDescriptor,
                                11, DefaultIntSerializer.INSTANCE, isPremium)).intValue();
                        presenceMask |= 2048;
                        break;
                    case 12:
                        isBuy = ((Number) beginStructure.decodeSerializableElement(serialDescriptor,
                                12, DefaultIntSerializer.INSTANCE, isBuy)).intValue();
                        presenceMask |= 4096;
                        break;
                    case 13:
                        isBookmark = ((Number) beginStructure.decodeSerializableElement(serialDescriptor,
                                13, DefaultIntSerializer.INSTANCE, isBookmark)).intValue();
                        presenceMask |= 8192;
                        break;
                    case 14:
                        stopTime = ((Number) beginStructure.decodeSerializableElement(serialDescriptor,
                                14, DefaultLongSerializer.INSTANCE, stopTime)).longValue();
                        presenceMask |= 16384;
                        break;
                    case 15:
                        videoDuration = ((Number) beginStructure.decodeSerializableElement(serialDescriptor,
                                15, DefaultLongSerializer.INSTANCE, videoDuration)).longValue();
                        presenceMask |= 32768;
                        break;
                    case 16:
                        ageRating = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                16, StringSerializer.INSTANCE, ageRating);
                        presenceMask |= 65536;
                        break;
                    case 17:
                        popularity = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                17, StringSerializer.INSTANCE, popularity);
                        presenceMask |= 131072;
                        break;
                    case 18:
                        isKids = ((Number) beginStructure.decodeSerializableElement(serialDescriptor,
                                18, DefaultIntSerializer.INSTANCE, isKids)).intValue();
                        presenceMask |= 262144;
                        break;
                    default:
                        // An index outside 0 to 18 cannot be mapped to a field, so decoding aborts
                        // with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor replaces each field whose bit is still clear with its default.
            return new MediaItem(presenceMask, id, typeId, videoType, subVideoType, name, thumbnail, landscape,
                    description, releaseDate, categoryName, vjName, isPremium, isBuy, isBookmark, stopTime,
                    videoDuration, ageRating, popularity, isKids);
        }

        @Override
        public final void serialize(Encoder encoder, MediaItem value) {
            // Both arguments are checked first, so a null argument throws before anything is
            // written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Each element is written only when the encoder asks for defaults or the value differs
            // from the constructor's default. An omitted element therefore decodes back to the
            // same default, and a round trip yields an equal object.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 0, value.id);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.typeId != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, DefaultIntSerializer.INSTANCE,
                        Integer.valueOf(value.typeId));
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.videoType != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, DefaultIntSerializer.INSTANCE,
                        Integer.valueOf(value.videoType));
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.subVideoType != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, DefaultIntSerializer.INSTANCE,
                        Integer.valueOf(value.subVideoType));
            }
            // name is the one element compared against the empty string instead of 0 or null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.name, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 4, value.name);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.thumbnail != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.thumbnail);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.landscape != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.landscape);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.description != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.description);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.releaseDate != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.releaseDate);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || value.categoryName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.categoryName);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || value.vjName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.vjName);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || value.isPremium != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 11, DefaultIntSerializer.INSTANCE,
                        Integer.valueOf(value.isPremium));
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || value.isBuy != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 12, DefaultIntSerializer.INSTANCE,
                        Integer.valueOf(value.isBuy));
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || value.isBookmark != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 13, DefaultIntSerializer.INSTANCE,
                        Integer.valueOf(value.isBookmark));
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || value.stopTime != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 14, DefaultLongSerializer.INSTANCE,
                        Long.valueOf(value.stopTime));
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || value.videoDuration != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 15, DefaultLongSerializer.INSTANCE,
                        Long.valueOf(value.videoDuration));
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || value.ageRating != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, value.ageRating);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || value.popularity != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.popularity);
            }
            // Example: with isKids 0 and defaults not requested, no is_kids key is written;
            // decoding then leaves bit 0x40000 clear, so isKids is again 0.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || value.isKids != 0) {
                beginStructure.encodeSerializableElement(serialDescriptor, 18, DefaultIntSerializer.INSTANCE,
                        Integer.valueOf(value.isKids));
            }
            // Closes the structure opened at the start; the begin and end calls must stay
            // balanced.
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Reached as MediaItem.Companion; serializer() returns the one INSTANCE on every call.
     */
    public static final class MediaItemCompanion {
        public final KSerializer<MediaItem> serializer() {
            return MediaItemSerializer.INSTANCE;
        }
    }
}
