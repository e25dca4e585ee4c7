/*
 * Holds one content-detail record and reads and writes it through kotlinx.serialization. The
 * nested serializer works from a 49-element descriptor. The descriptor's index order, not the
 * field declaration order, fixes each element's key, its child serializer, its bit in two presence
 * masks and its case in the decoding switch. Decoding collects values and mask bits, then passes
 * both to the masked constructor, which puts in a default for each element that never arrived.
 * Encoding leaves out any element still at that default unless the format asks for defaults. The
 * three list elements get their serializers from a shared array of lazily created values.
 */
package app.model;

import api.SerializerFactory;

import serializer.IntValueSerializer;
import serializer.LongValueSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import kotlinx.serialization.encoding.AbstractEncoder;

/**
 * Immutable value type: every field is public final and is set once in a constructor, and equals,
 * hashCode and toString all cover the same 49 fields. Codes such as isBuy, isBookmark and
 * isUserLike are stored as raw ints. The only conversions to boolean here are isPremium() and
 * isSpecialVideo(). Strings other than name may be null, while name and the three lists are
 * declared non-null and get a non-null default during decoding.
 */
@Serializable
public final class ContentDetailResult {
    /**
     * Element 0, and the only int read and written with the built-in int calls instead of
     * IntValueSerializer. It defaults to 0 when the key is missing, and a 0 is left out on
     * encoding unless the format asks for defaults.
     */
    public final int id;
    public final int typeId;
    public final int videoType;
    public final int subVideoType;
    public final int channelId;
    public final int producerId;

    /**
     * Element 6, the first nullable string. Like every nullable string it defaults to null, so an
     * explicit null and a missing key give the same field value.
     */
    @Nullable
    public final String categoryId;

    @Nullable
    public final String languageId;

    @Nullable
    public final String castId;

    /**
     * Element 9 and the only String that is not nullable. Its default is the empty string, so a
     * missing key decodes to "" and an empty name is dropped on encoding unless defaults are
     * requested.
     */
    @NotNull
    public final String name;
    /**
     * Element 10. Like every int element except id, it goes through IntValueSerializer and
     * defaults to 0.
     */
    public final int storageType;

    @Nullable
    public final String thumbnail;

    @Nullable
    public final String landscape;

    public final int trailerStorageType;

    @Nullable
    public final String trailerType;

    @Nullable
    public final String trailerUrl;

    @Nullable
    public final String description;

    @Nullable
    public final String releaseDate;

    /**
     * Raw code for element 18. isPremium() treats it as true only for exactly 1, so 0, 2 or a
     * negative value all read as false. The method of the same name does not clash with this
     * field, because Java keeps fields and methods in separate namespaces.
     */
    public final int isPremium;

    /**
     * Declared before vjId here, yet in the constructors, the descriptor, equals, hashCode and
     * toString vjId comes first (index 19) and vjName second (index 20). The index order is the
     * one that fixes the mask bits and element keys.
     */
    @Nullable
    public final String vjName;
    public final int totalLike;
    public final int totalComment;
    public final int totalView;
    public final int isBuy;
    public final int isBookmark;
    public final int isUserLike;
    public final int vjId;
    /**
     * One of the two long elements (index 27; videoDuration at index 37 is the other). Both go
     * through LongValueSerializer and are hashed by folding their high 32 bits into the low 32.
     */
    public final long stopTime;

    @Nullable
    public final String categoryName;

    @Nullable
    public final String languageName;
    public final int videoStorageType;

    @Nullable
    public final String videoUploadType;

    @Nullable
    public final String video320;

    @Nullable
    public final String video480;

    @Nullable
    public final String video720;

    @Nullable
    public final String video1080;

    @Nullable
    public final String videoExtension;
    /**
     * Element 37, the second long, tracked by mask2 bit 0x20 because it is past index 31.
     */
    public final long videoDuration;
    public final int subtitleStorageType;

    @Nullable
    public final String subtitleType;

    @Nullable
    public final String subtitleLang1;

    @Nullable
    public final String subtitle1;

    @Nullable
    public final String subtitleLang2;

    @Nullable
    public final String subtitle2;

    @Nullable
    public final String subtitleLang3;

    @Nullable
    public final String subtitle3;

    /**
     * Raw List for element 46, defaulting to the shared EmptyList. Its serializer is taken from
     * lazySerializers[46], so that entry decides how the items are read and written.
     */
    @NotNull
    public final List cast;

    /**
     * Element 47. It is handled like cast, with its serializer at lazySerializers[47] and
     * EmptyList when the key is missing.
     */
    @NotNull
    public final List season;

    /**
     * Element 48, key other_copies. Its serializer is at lazySerializers[48], and it becomes
     * EmptyList when the key is missing.
     */
    @NotNull
    public final List otherCopies;

    // Used by the generated serializer: a field whose bit is not set in mask1/mask2 gets its default value.
    public ContentDetailResult(int mask1, int mask2, int id, int typeId, int videoType, int subVideoType, int channelId, int producerId, String categoryId, String languageId, String castId, String name, int storageType, String thumbnail, String landscape, int trailerStorageType, String trailerType, String trailerUrl, String description, String releaseDate, int isPremium, int vjId, String vjName, int totalLike, int totalComment, int totalView, int isBuy, int isBookmark, int isUserLike, long stopTime, String categoryName, String languageName, int videoStorageType, String videoUploadType, String video320, String video480, String video720, String video1080, String videoExtension, long videoDuration, int subtitleStorageType, String subtitleType, String subtitleLang1, String subtitle1, String subtitleLang2, String subtitle2, String subtitleLang3, String subtitle3, List cast, List season, List otherCopies) {
        // Bit n of mask1 marks descriptor element n, for n from 0 to 31. Example: id is element 0,
        // so its bit is 0x1; trailerUrl is element 15, so its bit is 1 << 15 = 0x8000. A clear bit
        // discards the passed argument even when that argument is non-zero.
        this.id = (mask1 & 0x1) == 0 ? 0 : id;
        this.typeId = (mask1 & 0x2) == 0 ? 0 : typeId;
        this.videoType = (mask1 & 0x4) == 0 ? 0 : videoType;
        this.subVideoType = (mask1 & 0x8) == 0 ? 0 : subVideoType;
        this.channelId = (mask1 & 0x10) == 0 ? 0 : channelId;
        this.producerId = (mask1 & 0x20) == 0 ? 0 : producerId;
        this.categoryId = (mask1 & 0x40) == 0 ? null : categoryId;
        this.languageId = (mask1 & 0x80) == 0 ? null : languageId;
        this.castId = (mask1 & 0x100) == 0 ? null : castId;
        // name falls back to "" rather than null, so the field stays non-null for a record that
        // lacked the key.
        this.name = (mask1 & 0x200) == 0 ? "" : name;
        this.storageType = (mask1 & 0x400) == 0 ? 0 : storageType;
        this.thumbnail = (mask1 & 0x800) == 0 ? null : thumbnail;
        this.landscape = (mask1 & 0x1000) == 0 ? null : landscape;
        this.trailerStorageType = (mask1 & 0x2000) == 0 ? 0 : trailerStorageType;
        this.trailerType = (mask1 & 0x4000) == 0 ? null : trailerType;
        this.trailerUrl = (mask1 & 0x8000) == 0 ? null : trailerUrl;
        this.description = (mask1 & 0x10000) == 0 ? null : description;
        this.releaseDate = (mask1 & 0x20000) == 0 ? null : releaseDate;
        this.isPremium = (mask1 & 0x40000) == 0 ? 0 : isPremium;
        // vjId takes bit 0x80000 (element 19) and vjName the next bit, 0x100000. This follows
        // descriptor order, not field declaration order.
        this.vjId = (mask1 & 0x80000) == 0 ? 0 : vjId;
        this.vjName = (mask1 & 0x100000) == 0 ? null : vjName;
        this.totalLike = (mask1 & 0x200000) == 0 ? 0 : totalLike;
        this.totalComment = (mask1 & 0x400000) == 0 ? 0 : totalComment;
        this.totalView = (mask1 & 0x800000) == 0 ? 0 : totalView;
        this.isBuy = (mask1 & 0x1000000) == 0 ? 0 : isBuy;
        this.isBookmark = (mask1 & 0x2000000) == 0 ? 0 : isBookmark;
        this.isUserLike = (mask1 & 0x4000000) == 0 ? 0 : isUserLike;
        this.stopTime = (mask1 & 0x8000000) == 0 ? 0L : stopTime;
        this.categoryName = (mask1 & 0x10000000) == 0 ? null : categoryName;
        this.languageName = (mask1 & 0x20000000) == 0 ? null : languageName;
        this.videoStorageType = (mask1 & 0x40000000) == 0 ? 0 : videoStorageType;
        // Element 31 uses the sign bit: 0x80000000 is the int -2147483648, the same literal the
        // decoder ORs in. The & test therefore still works when the mask is negative.
        this.videoUploadType = (mask1 & 0x80000000) == 0 ? null : videoUploadType;
        // mask2 restarts at bit 0 for element 32, so element n maps to bit n - 32. Example:
        // subtitleLang1 is element 40, so its bit is 1 << 8 = 0x100.
        this.video320 = (mask2 & 0x1) == 0 ? null : video320;
        this.video480 = (mask2 & 0x2) == 0 ? null : video480;
        this.video720 = (mask2 & 0x4) == 0 ? null : video720;
        this.video1080 = (mask2 & 0x8) == 0 ? null : video1080;
        this.videoExtension = (mask2 & 0x10) == 0 ? null : videoExtension;
        this.videoDuration = (mask2 & 0x20) == 0 ? 0L : videoDuration;
        this.subtitleStorageType = (mask2 & 0x40) == 0 ? 0 : subtitleStorageType;
        this.subtitleType = (mask2 & 0x80) == 0 ? null : subtitleType;
        this.subtitleLang1 = (mask2 & 0x100) == 0 ? null : subtitleLang1;
        this.subtitle1 = (mask2 & 0x200) == 0 ? null : subtitle1;
        this.subtitleLang2 = (mask2 & 0x400) == 0 ? null : subtitleLang2;
        this.subtitle2 = (mask2 & 0x800) == 0 ? null : subtitle2;
        this.subtitleLang3 = (mask2 & 0x1000) == 0 ? null : subtitleLang3;
        this.subtitle3 = (mask2 & 0x2000) == 0 ? null : subtitle3;
        // A missing list becomes the shared EmptyList singleton. serialize compares against that
        // same value to decide whether to leave the list out.
        this.cast = (mask2 & 0x4000) == 0 ? EmptyList.INSTANCE : cast;
        this.season = (mask2 & 0x8000) == 0 ? EmptyList.INSTANCE : season;
        this.otherCopies = (mask2 & 0x10000) == 0 ? EmptyList.INSTANCE : otherCopies;
    }

    /**
     * Public constructor that stores every argument as given, with no masks or defaults. Its
     * parameter order follows the descriptor indices, so vjId comes before vjName. Only the three
     * list arguments are checked at runtime; if one is null, checkNotNullParameter throws before
     * any field is assigned.
     */
    public ContentDetailResult(int id, int typeId, int videoType, int subVideoType, int channelId, int producerId, @Nullable String categoryId, @Nullable String languageId, @Nullable String castId, @NotNull String name, int storageType, @Nullable String thumbnail, @Nullable String landscape, int trailerStorageType, @Nullable String trailerType, @Nullable String trailerUrl, @Nullable String description, @Nullable String releaseDate, int isPremium, int vjId, @Nullable String vjName, int totalLike, int totalComment, int totalView, int isBuy, int isBookmark, int isUserLike, long stopTime, @Nullable String categoryName, @Nullable String languageName, int videoStorageType, @Nullable String videoUploadType, @Nullable String video320, @Nullable String video480, @Nullable String video720, @Nullable String video1080, @Nullable String videoExtension, long videoDuration, int subtitleStorageType, @Nullable String subtitleType, @Nullable String subtitleLang1, @Nullable String subtitle1, @Nullable String subtitleLang2, @Nullable String subtitle2, @Nullable String subtitleLang3, @Nullable String subtitle3, @NotNull List cast, @NotNull List season, @NotNull List otherCopies) {
        Intrinsics.checkNotNullParameter(cast, "cast");
        Intrinsics.checkNotNullParameter(season, "season");
        Intrinsics.checkNotNullParameter(otherCopies, "otherCopies");
        this.id = id;
        this.typeId = typeId;
        this.videoType = videoType;
        this.subVideoType = subVideoType;
        this.channelId = channelId;
        this.producerId = producerId;
        this.categoryId = categoryId;
        this.languageId = languageId;
        this.castId = castId;
        this.name = name;
        this.storageType = storageType;
        this.thumbnail = thumbnail;
        this.landscape = landscape;
        this.trailerStorageType = trailerStorageType;
        this.trailerType = trailerType;
        this.trailerUrl = trailerUrl;
        this.description = description;
        this.releaseDate = releaseDate;
        this.isPremium = isPremium;
        this.vjId = vjId;
        this.vjName = vjName;
        this.totalLike = totalLike;
        this.totalComment = totalComment;
        this.totalView = totalView;
        this.isBuy = isBuy;
        this.isBookmark = isBookmark;
        this.isUserLike = isUserLike;
        this.stopTime = stopTime;
        this.categoryName = categoryName;
        this.languageName = languageName;
        this.videoStorageType = videoStorageType;
        this.videoUploadType = videoUploadType;
        this.video320 = video320;
        this.video480 = video480;
        this.video720 = video720;
        this.video1080 = video1080;
        this.videoExtension = videoExtension;
        this.videoDuration = videoDuration;
        this.subtitleStorageType = subtitleStorageType;
        this.subtitleType = subtitleType;
        this.subtitleLang1 = subtitleLang1;
        this.subtitle1 = subtitle1;
        this.subtitleLang2 = subtitleLang2;
        this.subtitle2 = subtitle2;
        this.subtitleLang3 = subtitleLang3;
        this.subtitle3 = subtitle3;
        this.cast = cast;
        this.season = season;
        this.otherCopies = otherCopies;
    }

    /**
     * One slot per descriptor element, shared through the same index by childSerializers,
     * deserialize and serialize. Only indices 46, 47 and 48, the three lists, hold entries. The 46
     * nulls before them stand for elements whose serializers are named directly in the code.
     * PUBLICATION mode lets several threads race to compute a value but publishes just one, so
     * every later getValue call sees the same serializer.
     */
    public static final Lazy[] lazySerializers;
    static {
        // Each factory gets its own index argument and is wrapped in its own Lazy. Nothing it
        // builds is created until something first asks for that list element's serializer.
        final SerializerFactory castFactory = new SerializerFactory(3);
        final SerializerFactory seasonFactory = new SerializerFactory(4);
        final SerializerFactory otherCopiesFactory = new SerializerFactory(5);
        // Position in this array must match the descriptor index. Lookups use serializers[46] to
        // [48] literally, so moving a list element, or adding an element before it, means shifting
        // these entries too.
        lazySerializers = new Lazy[]{
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, castFactory),
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, seasonFactory),
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, otherCopiesFactory)
        };
    }

    /**
     * Static entry point whose serializer() method returns the singleton
     * ContentDetailResultSerializer.INSTANCE.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object o) {
        // An identity check comes first, then an instanceof test. Because the class is final, no
        // subclass can make the comparison asymmetric.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentDetailResult)) {
            return false;
        }
        ContentDetailResult other = (ContentDetailResult) o;
        // Primitive fields compare with ==, the rest with Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals on the left value. The lists compare by List
        // equality, so an empty ArrayList equals EmptyList.
        return id == other.id
                && typeId == other.typeId
                && videoType == other.videoType
                && subVideoType == other.subVideoType
                && channelId == other.channelId
                && producerId == other.producerId
                && Intrinsics.areEqual(categoryId, other.categoryId)
                && Intrinsics.areEqual(languageId, other.languageId)
                && Intrinsics.areEqual(castId, other.castId)
                && Intrinsics.areEqual(name, other.name)
                && storageType == other.storageType
                && Intrinsics.areEqual(thumbnail, other.thumbnail)
                && Intrinsics.areEqual(landscape, other.landscape)
                && trailerStorageType == other.trailerStorageType
                && Intrinsics.areEqual(trailerType, other.trailerType)
                && Intrinsics.areEqual(trailerUrl, other.trailerUrl)
                && Intrinsics.areEqual(description, other.description)
                && Intrinsics.areEqual(releaseDate, other.releaseDate)
                && isPremium == other.isPremium
                && vjId == other.vjId
                && Intrinsics.areEqual(vjName, other.vjName)
                && totalLike == other.totalLike
                && totalComment == other.totalComment
                && totalView == other.totalView
                && isBuy == other.isBuy
                && isBookmark == other.isBookmark
                && isUserLike == other.isUserLike
                && stopTime == other.stopTime
                && Intrinsics.areEqual(categoryName, other.categoryName)
                && Intrinsics.areEqual(languageName, other.languageName)
                && videoStorageType == other.videoStorageType
                && Intrinsics.areEqual(videoUploadType, other.videoUploadType)
                && Intrinsics.areEqual(video320, other.video320)
                && Intrinsics.areEqual(video480, other.video480)
                && Intrinsics.areEqual(video720, other.video720)
                && Intrinsics.areEqual(video1080, other.video1080)
                && Intrinsics.areEqual(videoExtension, other.videoExtension)
                && videoDuration == other.videoDuration
                && subtitleStorageType == other.subtitleStorageType
                && Intrinsics.areEqual(subtitleType, other.subtitleType)
                && Intrinsics.areEqual(subtitleLang1, other.subtitleLang1)
                && Intrinsics.areEqual(subtitle1, other.subtitle1)
                && Intrinsics.areEqual(subtitleLang2, other.subtitleLang2)
                && Intrinsics.areEqual(subtitle2, other.subtitle2)
                && Intrinsics.areEqual(subtitleLang3, other.subtitleLang3)
                && Intrinsics.areEqual(subtitle3, other.subtitle3)
                && Intrinsics.areEqual(cast, other.cast)
                && Intrinsics.areEqual(season, other.season)
                && Intrinsics.areEqual(otherCopies, other.otherCopies);
    }

    @Override
    public final int hashCode() {
        // Starts from id and folds each later field in as result * 31 + hash, in the same order
        // equals compares them, so equal objects get equal hashes. Int overflow simply wraps, and
        // null strings add 0.
        int result = id;
        result = result * 31 + typeId;
        result = result * 31 + videoType;
        result = result * 31 + subVideoType;
        result = result * 31 + channelId;
        result = result * 31 + producerId;
        result = result * 31 + (categoryId == null ? 0 : categoryId.hashCode());
        result = result * 31 + (languageId == null ? 0 : languageId.hashCode());
        result = result * 31 + (castId == null ? 0 : castId.hashCode());
        // name is hashed without a null guard, relying on its non-null declaration; the masked
        // constructor supplies "" when the key is missing.
        result = result * 31 + name.hashCode();
        result = result * 31 + storageType;
        result = result * 31 + (thumbnail == null ? 0 : thumbnail.hashCode());
        result = result * 31 + (landscape == null ? 0 : landscape.hashCode());
        result = result * 31 + trailerStorageType;
        result = result * 31 + (trailerType == null ? 0 : trailerType.hashCode());
        result = result * 31 + (trailerUrl == null ? 0 : trailerUrl.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (releaseDate == null ? 0 : releaseDate.hashCode());
        result = result * 31 + isPremium;
        result = result * 31 + vjId;
        result = result * 31 + (vjName == null ? 0 : vjName.hashCode());
        result = result * 31 + totalLike;
        result = result * 31 + totalComment;
        result = result * 31 + totalView;
        result = result * 31 + isBuy;
        result = result * 31 + isBookmark;
        result = result * 31 + isUserLike;
        // A long is reduced to an int by XORing its upper 32 bits into the lower 32. Example:
        // stopTime = 4294967297 (0x100000001) gives 0x100000001 ^ 0x1 = 0x100000000, and the int
        // cast of that is 0.
        result = result * 31 + (int) (stopTime ^ stopTime >>> 32);
        result = result * 31 + (categoryName == null ? 0 : categoryName.hashCode());
        result = result * 31 + (languageName == null ? 0 : languageName.hashCode());
        result = result * 31 + videoStorageType;
        result = result * 31 + (videoUploadType == null ? 0 : videoUploadType.hashCode());
        result = result * 31 + (video320 == null ? 0 : video320.hashCode());
        result = result * 31 + (video480 == null ? 0 : video480.hashCode());
        result = result * 31 + (video720 == null ? 0 : video720.hashCode());
        result = result * 31 + (video1080 == null ? 0 : video1080.hashCode());
        result = result * 31 + (videoExtension == null ? 0 : videoExtension.hashCode());
        // videoDuration is folded the same way as stopTime, so two durations that differ only in
        // ways that cancel under the XOR hash alike but still compare unequal.
        result = result * 31 + (int) (videoDuration ^ videoDuration >>> 32);
        result = result * 31 + subtitleStorageType;
        result = result * 31 + (subtitleType == null ? 0 : subtitleType.hashCode());
        result = result * 31 + (subtitleLang1 == null ? 0 : subtitleLang1.hashCode());
        result = result * 31 + (subtitle1 == null ? 0 : subtitle1.hashCode());
        result = result * 31 + (subtitleLang2 == null ? 0 : subtitleLang2.hashCode());
        result = result * 31 + (subtitle2 == null ? 0 : subtitle2.hashCode());
        result = result * 31 + (subtitleLang3 == null ? 0 : subtitleLang3.hashCode());
        result = result * 31 + (subtitle3 == null ? 0 : subtitle3.hashCode());
        result = result * 31 + cast.hashCode();
        result = result * 31 + season.hashCode();
        // The last field is folded into the return expression instead of another assignment; the
        // result is the same as one more step.
        return result * 31 + otherCopies.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order (vjId before vjName). Null strings appear as the
        // text null, and the lists use their own toString.
        return "ContentDetailResult(id=" + id + ", typeId=" + typeId + ", videoType=" + videoType
                + ", subVideoType=" + subVideoType + ", channelId=" + channelId + ", producerId=" + producerId
                + ", categoryId=" + categoryId + ", languageId=" + languageId + ", castId=" + castId
                + ", name=" + name + ", storageType=" + storageType + ", thumbnail=" + thumbnail
                + ", landscape=" + landscape + ", trailerStorageType=" + trailerStorageType
                + ", trailerType=" + trailerType + ", trailerUrl=" + trailerUrl + ", description=" + description
                + ", releaseDate=" + releaseDate + ", isPremium=" + isPremium + ", vjId=" + vjId
                + ", vjName=" + vjName + ", totalLike=" + totalLike + ", totalComment=" + totalComment
                + ", totalView=" + totalView + ", isBuy=" + isBuy + ", isBookmark=" + isBookmark
                + ", isUserLike=" + isUserLike + ", stopTime=" + stopTime + ", categoryName=" + categoryName
                + ", languageName=" + languageName + ", videoStorageType=" + videoStorageType
                + ", videoUploadType=" + videoUploadType + ", video320=" + video320 + ", video480=" + video480
                + ", video720=" + video720 + ", video1080=" + video1080 + ", videoExtension=" + videoExtension
                + ", videoDuration=" + videoDuration + ", subtitleStorageType=" + subtitleStorageType
                + ", subtitleType=" + subtitleType + ", subtitleLang1=" + subtitleLang1 + ", subtitle1=" + subtitle1
                + ", subtitleLang2=" + subtitleLang2 + ", subtitle2=" + subtitle2 + ", subtitleLang3=" + subtitleLang3
                + ", subtitle3=" + subtitle3 + ", cast=" + cast + ", season=" + season
                + ", otherCopies=" + otherCopies + ")";
    }

    /**
     * Singleton serializer. The static block builds the descriptor once, childSerializers gives a
     * serializer for each element index, and deserialize and serialize both walk the same 49
     * indices. The private constructor keeps INSTANCE the only instance.
     */
    public static final class ContentDetailResultSerializer implements GeneratedSerializer<ContentDetailResult> {
        public static final ContentDetailResultSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor's constructor takes the serializer
            // itself as an argument.
            ContentDetailResultSerializer serializer = new ContentDetailResultSerializer();
            INSTANCE = serializer;
            // The element count 49 passed here must agree with the number of addElement calls that
            // follow, and with the sizes used in childSerializers and the switch.
            final PluginGeneratedSerialDescriptor fields = new PluginGeneratedSerialDescriptor(
                    "com.cymeza.tv.data.model.ContentDetailResult", serializer, 49);
            // Every element is added with isOptional true, which lets a keyed decoder accept input
            // where the key is missing instead of failing. Call order assigns the indices 0 to 48
            // that the masks, child serializers and switch cases use. The keys are the snake_case
            // names found in the data, not the field names.
            fields.addElement("id", true);
            fields.addElement("type_id", true);
            fields.addElement("video_type", true);
            fields.addElement("sub_video_type", true);
            fields.addElement("channel_id", true);
            fields.addElement("producer_id", true);
            fields.addElement("category_id", true);
            fields.addElement("language_id", true);
            fields.addElement("cast_id", true);
            fields.addElement("name", true);
            fields.addElement("storage_type", true);
            fields.addElement("thumbnail", true);
            fields.addElement("landscape", true);
            fields.addElement("trailer_storage_type", true);
            fields.addElement("trailer_type", true);
            fields.addElement("trailer_url", true);
            fields.addElement("description", true);
            fields.addElement("release_date", true);
            fields.addElement("is_premium", true);
            fields.addElement("vj_id", true);
            fields.addElement("vj_name", true);
            fields.addElement("total_like", true);
            fields.addElement("total_comment", true);
            fields.addElement("total_view", true);
            fields.addElement("is_buy", true);
            fields.addElement("is_bookmark", true);
            fields.addElement("is_user_like", true);
            fields.addElement("stop_time", true);
            fields.addElement("category_name", true);
            fields.addElement("language_name", true);
            fields.addElement("video_storage_type", true);
            fields.addElement("video_upload_type", true);
            fields.addElement("video_320", true);
            fields.addElement("video_480", true);
            fields.addElement("video_720", true);
            fields.addElement("video_1080", true);
            fields.addElement("video_extension", true);
            fields.addElement("video_duration", true);
            fields.addElement("subtitle_storage_type", true);
            fields.addElement("subtitle_type", true);
            fields.addElement("subtitle_lang_1", true);
            fields.addElement("subtitle_1", true);
            fields.addElement("subtitle_lang_2", true);
            fields.addElement("subtitle_2", true);
            fields.addElement("subtitle_lang_3", true);
            fields.addElement("subtitle_3", true);
            fields.addElement("cast", true);
            fields.addElement("season", true);
            fields.addElement("other_copies", true);
            descriptor = fields;
        }

        private ContentDetailResultSerializer() {}

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Entry i must be the serializer for descriptor element i. Formats can read this array
            // to learn element types, so each entry has to match what deserialize and serialize
            // use at the same index.
            KSerializer<?>[] result = new KSerializer[49];
            // Only id uses the built-in IntSerializer; the other int elements use
            // IntValueSerializer, and deserialize and serialize make the same split.
            result[0] = IntSerializer.INSTANCE;
            IntValueSerializer intSer = IntValueSerializer.INSTANCE;
            result[1] = intSer;
            result[2] = intSer;
            result[3] = intSer;
            result[4] = intSer;
            result[5] = intSer;
            StringSerializer strSer = StringSerializer.INSTANCE;
            // Nullable elements are wrapped with getNullable so a null value is accepted; index 9
            // (name) stays unwrapped because it is non-null.
            result[6] = BuiltinSerializersKt.getNullable(strSer);
            result[7] = BuiltinSerializersKt.getNullable(strSer);
            result[8] = BuiltinSerializersKt.getNullable(strSer);
            result[9] = strSer;
            result[10] = intSer;
            result[11] = BuiltinSerializersKt.getNullable(strSer);
            result[12] = BuiltinSerializersKt.getNullable(strSer);
            result[13] = intSer;
            result[14] = BuiltinSerializersKt.getNullable(strSer);
            result[15] = BuiltinSerializersKt.getNullable(strSer);
            result[16] = BuiltinSerializersKt.getNullable(strSer);
            result[17] = BuiltinSerializersKt.getNullable(strSer);
            result[18] = intSer;
            result[19] = intSer;
            result[20] = BuiltinSerializersKt.getNullable(strSer);
            result[21] = intSer;
            result[22] = intSer;
            result[23] = intSer;
            result[24] = intSer;
            result[25] = intSer;
            result[26] = intSer;
            LongValueSerializer longSer = LongValueSerializer.INSTANCE;
            result[27] = longSer;
            result[28] = BuiltinSerializersKt.getNullable(strSer);
            result[29] = BuiltinSerializersKt.getNullable(strSer);
            result[30] = intSer;
            result[31] = BuiltinSerializersKt.getNullable(strSer);
            result[32] = BuiltinSerializersKt.getNullable(strSer);
            result[33] = BuiltinSerializersKt.getNullable(strSer);
            result[34] = BuiltinSerializersKt.getNullable(strSer);
            result[35] = BuiltinSerializersKt.getNullable(strSer);
            result[36] = BuiltinSerializersKt.getNullable(strSer);
            result[37] = longSer;
            result[38] = intSer;
            result[39] = BuiltinSerializersKt.getNullable(strSer);
            result[40] = BuiltinSerializersKt.getNullable(strSer);
            result[41] = BuiltinSerializersKt.getNullable(strSer);
            result[42] = BuiltinSerializersKt.getNullable(strSer);
            result[43] = BuiltinSerializersKt.getNullable(strSer);
            result[44] = BuiltinSerializersKt.getNullable(strSer);
            result[45] = BuiltinSerializersKt.getNullable(strSer);
            // The list serializers come from the shared lazy array, so calling childSerializers
            // forces them to be created.
            result[46] = (KSerializer<?>) lazySerializers[46].getValue();
            result[47] = (KSerializer<?>) lazySerializers[47].getValue();
            result[48] = (KSerializer<?>) lazySerializers[48].getValue();
            return result;
        }

        @NotNull
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the one descriptor built in the static block, so every method here agrees on
            // keys and indices.
            return descriptor;
        }

        @NotNull
        @Override
        public ContentDetailResult deserialize(@NotNull Decoder decoder) {
            // Opens the structure, then loops asking the decoder which element comes next. Each
            // value is kept in a local and its bit recorded, and the object is built only after
            // endStructure.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            Lazy[] serializers = ContentDetailResult.lazySerializers;
            // List locals stay null until their key is seen. When their bit is clear, the masked
            // constructor replaces them with EmptyList, so a null local never reaches a field.
            List _castList = null;
            List _seasonList = null;
            List _otherList = null;

            // Presence bits: _mask1 covers elements 0 to 31 and _mask2 covers elements 32 to 48,
            // mirroring the constructor's tests.
            int _mask1 = 0;
            int _mask2 = 0;

            // Locals start at the same defaults the constructor uses, but the masks, not these
            // values, decide whether a field keeps what was decoded.
            int id = 0, typeId = 0, videoType = 0, subVideoType = 0, channelId = 0, producerId = 0;
            int storageType = 0, trailerStorageType = 0, isPremium = 0, vjId = 0, totalLike = 0, totalComment = 0;
            int totalView = 0, isBuy = 0, isBookmark = 0, isUserLike = 0, videoStorageType = 0, subtitleStorageType = 0;
            String categoryId = null, languageId = null, castId = null, name = null, thumbnail = null, landscape = null;
            String trailerType = null, trailerUrl = null, description = null, releaseDate = null, vjName = null;
            String categoryName = null, languageName = null, videoUploadType = null, video320 = null, video480 = null;
            String video720 = null, video1080 = null, videoExtension = null, subtitleType = null, subtitleLang1 = null;
            String subtitle1 = null, subtitleLang2 = null, subtitle2 = null, subtitleLang3 = null, subtitle3 = null;
            long stopTime = 0L, videoDuration = 0L;

            boolean going = true;
            int idx = 0;

            while (going) {
                // Keys may arrive in any order and in any subset; the decoder reports each one as
                // its descriptor index.
                idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    // -1 is the decoder's end-of-structure signal and the only way out of the
                    // loop.
                    case -1:
                        going = false;
                        break;
                    // Element 0 is read as a plain int, and its bit 1 here is the constructor's
                    // 0x1 test.
                    case 0:
                        id = dec.decodeIntElement(desc, 0);
                        _mask1 |= 1;
                        break;
                    case 1:
                        // Non-primitive reads pass the current local as the previous value and
                        // unbox the Number that comes back. The bit is set only after the call
                        // returns, so a failing read throws out of deserialize first.
                        int val1 = ((Number) dec.decodeSerializableElement(desc, 1, IntValueSerializer.INSTANCE, Integer.valueOf(typeId))).intValue();
                        typeId = val1;
                        _mask1 |= 2;
                        break;
                    case 2:
                        int val2 = ((Number) dec.decodeSerializableElement(desc, 2, IntValueSerializer.INSTANCE, Integer.valueOf(videoType))).intValue();
                        videoType = val2;
                        _mask1 |= 4;
                        break;
                    case 3:
                        int val3 = ((Number) dec.decodeSerializableElement(desc, 3, IntValueSerializer.INSTANCE, Integer.valueOf(subVideoType))).intValue();
                        subVideoType = val3;
                        _mask1 |= 8;
                        break;
                    case 4:
                        int val4 = ((Number) dec.decodeSerializableElement(desc, 4, IntValueSerializer.INSTANCE, Integer.valueOf(channelId))).intValue();
                        channelId = val4;
                        _mask1 |= 16;
                        break;
                    case 5:
                        int val5 = ((Number) dec.decodeSerializableElement(desc, 5, IntValueSerializer.INSTANCE, Integer.valueOf(producerId))).intValue();
                        producerId = val5;
                        _mask1 |= 32;
                        break;
                    case 6:
                        // Nullable string element. An explicit null in the data still sets bit 64,
                        // and because null is also the default the field ends up null either way.
                        categoryId = (String) dec.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, categoryId);
                        _mask1 |= 64;
                        break;
                    case 7:
                        languageId = (String) dec.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, languageId);
                        _mask1 |= 128;
                        break;
                    case 8:
                        castId = (String) dec.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, castId);
                        _mask1 |= 256;
                        break;
                    case 9:
                        // name is read with decodeStringElement, which yields a non-null String,
                        // matching the field's non-null declaration.
                        name = dec.decodeStringElement(desc, 9);
                        _mask1 |= 512;
                        break;
                    case 10:
                        int val10 = ((Number) dec.decodeSerializableElement(desc, 10, IntValueSerializer.INSTANCE, Integer.valueOf(storageType))).intValue();
                        storageType = val10;
                        _mask1 |= 1024;
                        break;
                    case 11:
                        thumbnail = (String) dec.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, thumbnail);
                        _mask1 |= 2048;
                        break;
                    case 12:
                        landscape = (String) dec.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, landscape);
                        _mask1 |= 4096;
                        break;
                    case 13:
                        int val13 = ((Number) dec.decodeSerializableElement(desc, 13, IntValueSerializer.INSTANCE, Integer.valueOf(trailerStorageType))).intValue();
                        trailerStorageType = val13;
                        _mask1 |= 8192;
                        break;
                    case 14:
                        trailerType = (String) dec.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, trailerType);
                        _mask1 |= 16384;
                        break;
                    case 15:
                        trailerUrl = (String) dec.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, trailerUrl);
                        _mask1 |= 32768;
                        break;
                    case 16:
                        description = (String) dec.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, description);
                        _mask1 |= 65536;
                        break;
                    case 17:
                        releaseDate = (String) dec.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, releaseDate);
                        _mask1 |= 131072;
                        break;
                    case 18:
                        int val18 = ((Number) dec.decodeSerializableElement(desc, 18, IntValueSerializer.INSTANCE, Integer.valueOf(isPremium))).intValue();
                        isPremium = val18;
                        _mask1 |= 262144;
                        break;
                    case 19:
                        int val19 = ((Number) dec.decodeSerializableElement(desc, 19, IntValueSerializer.INSTANCE, Integer.valueOf(vjId))).intValue();
                        vjId = val19;
                        _mask1 |= 524288;
                        break;
                    case 20:
                        vjName = (String) dec.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, vjName);
                        _mask1 |= 1048576;
                        break;
                    case 21:
                        int val21 = ((Number) dec.decodeSerializableElement(desc, 21, IntValueSerializer.INSTANCE, Integer.valueOf(totalLike))).intValue();
                        totalLike = val21;
                        _mask1 |= 2097152;
                        break;
                    case 22:
                        int val22 = ((Number) dec.decodeSerializableElement(desc, 22, IntValueSerializer.INSTANCE, Integer.valueOf(totalComment))).intValue();
                        totalComment = val22;
                        _mask1 |= 4194304;
                        break;
                    case 23:
                        int val23 = ((Number) dec.decodeSerializableElement(desc, 23, IntValueSerializer.INSTANCE, Integer.valueOf(totalView))).intValue();
                        totalView = val23;
                        _mask1 |= 8388608;
                        break;
                    case 24:
                        int val24 = ((Number) dec.decodeSerializableElement(desc, 24, IntValueSerializer.INSTANCE, Integer.valueOf(isBuy))).intValue();
                        isBuy = val24;
                        _mask1 |= 16777216;
                        break;
                    case 25:
                        int val25 = ((Number) dec.decodeSerializableElement(desc, 25, IntValueSerializer.INSTANCE, Integer.valueOf(isBookmark))).intValue();
                        isBookmark = val25;
                        _mask1 |= 33554432;
                        break;
                    case 26:
                        int val26 = ((Number) dec.decodeSerializableElement(desc, 26, IntValueSerializer.INSTANCE, Integer.valueOf(isUserLike))).intValue();
                        isUserLike = val26;
                        _mask1 |= 67108864;
                        break;
                    case 27:
                        // stopTime is read through LongValueSerializer and unboxed with longValue,
                        // so the full long range is kept.
                        long val27 = ((Number) dec.decodeSerializableElement(desc, 27, LongValueSerializer.INSTANCE, Long.valueOf(stopTime))).longValue();
                        stopTime = val27;
                        _mask1 |= 134217728;
                        break;
                    case 28:
                        categoryName = (String) dec.decodeNullableSerializableElement(desc, 28, StringSerializer.INSTANCE, categoryName);
                        _mask1 |= 268435456;
                        break;
                    case 29:
                        languageName = (String) dec.decodeNullableSerializableElement(desc, 29, StringSerializer.INSTANCE, languageName);
                        _mask1 |= 536870912;
                        break;
                    case 30:
                        int val30 = ((Number) dec.decodeSerializableElement(desc, 30, IntValueSerializer.INSTANCE, Integer.valueOf(videoStorageType))).intValue();
                        videoStorageType = val30;
                        _mask1 |= 1073741824;
                        break;
                    case 31:
                        videoUploadType = (String) dec.decodeNullableSerializableElement(desc, 31, StringSerializer.INSTANCE, videoUploadType);
                        // -2147483648 is 1 << 31, the sign bit, marking element 31; from the next
                        // case on, bits go into _mask2.
                        _mask1 |= -2147483648;
                        break;
                    case 32:
                        video320 = (String) dec.decodeNullableSerializableElement(desc, 32, StringSerializer.INSTANCE, video320);
                        // Bit 1 of _mask2 is element 32, matching the constructor's (mask2 & 0x1)
                        // test.
                        _mask2 |= 1;
                        break;
                    case 33:
                        video480 = (String) dec.decodeNullableSerializableElement(desc, 33, StringSerializer.INSTANCE, video480);
                        _mask2 |= 2;
                        break;
                    case 34:
                        video720 = (String) dec.decodeNullableSerializableElement(desc, 34, StringSerializer.INSTANCE, video720);
                        _mask2 |= 4;
                        break;
                    case 35:
                        video1080 = (String) dec.decodeNullableSerializableElement(desc, 35, StringSerializer.INSTANCE, video1080);
                        _mask2 |= 8;
                        break;
                    case 36:
                        videoExtension = (String) dec.decodeNullableSerializableElement(desc, 36, StringSerializer.INSTANCE, videoExtension);
                        _mask2 |= 16;
                        break;
                    case 37:
                        long val37 = ((Number) dec.decodeSerializableElement(desc, 37, LongValueSerializer.INSTANCE, Long.valueOf(videoDuration))).longValue();
                        videoDuration = val37;
                        _mask2 |= 32;
                        break;
                    case 38:
                        int val38 = ((Number) dec.decodeSerializableElement(desc, 38, IntValueSerializer.INSTANCE, Integer.valueOf(subtitleStorageType))).intValue();
                        subtitleStorageType = val38;
                        _mask2 |= 64;
                        break;
                    case 39:
                        subtitleType = (String) dec.decodeNullableSerializableElement(desc, 39, StringSerializer.INSTANCE, subtitleType);
                        _mask2 |= 128;
                        break;
                    case 40:
                        subtitleLang1 = (String) dec.decodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, subtitleLang1);
                        _mask2 |= 256;
                        break;
                    case 41:
                        subtitle1 = (String) dec.decodeNullableSerializableElement(desc, 41, StringSerializer.INSTANCE, subtitle1);
                        _mask2 |= 512;
                        break;
                    case 42:
                        subtitleLang2 = (String) dec.decodeNullableSerializableElement(desc, 42, StringSerializer.INSTANCE, subtitleLang2);
                        _mask2 |= 1024;
                        break;
                    case 43:
                        subtitle2 = (String) dec.decodeNullableSerializableElement(desc, 43, StringSerializer.INSTANCE, subtitle2);
                        _mask2 |= 2048;
                        break;
                    case 44:
                        subtitleLang3 = (String) dec.decodeNullableSerializableElement(desc, 44, StringSerializer.INSTANCE, subtitleLang3);
                        _mask2 |= 4096;
                        break;
                    case 45:
                        subtitle3 = (String) dec.decodeNullableSerializableElement(desc, 45, StringSerializer.INSTANCE, subtitle3);
                        _mask2 |= 8192;
                        break;
                    case 46:
                        // Each list element looks up its serializer in the shared lazy array at
                        // its own index and passes the list read so far as the previous value.
                        _castList = (List) dec.decodeSerializableElement(desc, 46, (DeserializationStrategy) serializers[46].getValue(), _castList);
                        _mask2 |= 16384;
                        break;
                    case 47:
                        _seasonList = (List) dec.decodeSerializableElement(desc, 47, (DeserializationStrategy) serializers[47].getValue(), _seasonList);
                        _mask2 |= 32768;
                        break;
                    case 48:
                        _otherList = (List) dec.decodeSerializableElement(desc, 48, (DeserializationStrategy) serializers[48].getValue(), _otherList);
                        _mask2 |= 65536;
                        break;
                    // Any index other than -1 and 0 to 48 throws UnknownFieldException with that
                    // index, so no object is built.
                    default:
                        throw new UnknownFieldException(idx);
                }
            }

            // endStructure runs before construction, so an object is returned only when the
            // structure was closed without error.
            dec.endStructure(desc);
            // Masks go first, then values in descriptor order, and the constructor applies
            // defaults for every clear bit. Example: data holding only id 7 and name "X" gives
            // _mask1 = 0x201 and _mask2 = 0. Every other string is then null, every other number 0
            // and each list EmptyList.
            return new ContentDetailResult(
                    _mask1, _mask2, id, typeId, videoType, subVideoType, channelId, producerId,
                    categoryId, languageId, castId, name, storageType, thumbnail, landscape,
                    trailerStorageType, trailerType, trailerUrl, description, releaseDate,
                    isPremium, vjId, vjName, totalLike, totalComment, totalView, isBuy, isBookmark,
                    isUserLike, stopTime, categoryName, languageName, videoStorageType, videoUploadType,
                    video320, video480, video720, video1080, videoExtension, videoDuration,
                    subtitleStorageType, subtitleType, subtitleLang1, subtitle1, subtitleLang2,
                    subtitle2, subtitleLang3, subtitle3, _castList, _seasonList, _otherList
            );
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull ContentDetailResult value) {
            // Writes each element in index order and skips those still at their default unless the
            // format's shouldEncodeElementDefault asks for them. This matches the decoder, which
            // restores the same defaults for missing keys.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder out = encoder.beginStructure(desc);
            // The lazy array is only needed for the three list elements at the end.
            Lazy[] serializers = ContentDetailResult.lazySerializers;

            // Rule used for every element: write it if the format wants defaults for this index,
            // or if the value differs from the constructor's default (0, 0L, null, "" or an empty
            // list). Example: id 0 is skipped under a format that drops defaults, and decoding
            // then reads it back as 0.
            if (out.shouldEncodeElementDefault(desc, 0) || value.id != 0)
                ((AbstractEncoder) out).encodeIntElement(desc, 0, value.id);
            if (out.shouldEncodeElementDefault(desc, 1) || value.typeId != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 1, IntValueSerializer.INSTANCE, value.typeId);
            if (out.shouldEncodeElementDefault(desc, 2) || value.videoType != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 2, IntValueSerializer.INSTANCE, value.videoType);
            if (out.shouldEncodeElementDefault(desc, 3) || value.subVideoType != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 3, IntValueSerializer.INSTANCE, value.subVideoType);
            if (out.shouldEncodeElementDefault(desc, 4) || value.channelId != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 4, IntValueSerializer.INSTANCE, value.channelId);
            if (out.shouldEncodeElementDefault(desc, 5) || value.producerId != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 5, IntValueSerializer.INSTANCE, value.producerId);
            if (out.shouldEncodeElementDefault(desc, 6) || value.categoryId != null)
                out.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.categoryId);
            if (out.shouldEncodeElementDefault(desc, 7) || value.languageId != null)
                out.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.languageId);
            if (out.shouldEncodeElementDefault(desc, 8) || value.castId != null)
                out.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.castId);
            // The default for name is "", not null, so an empty name is the case skipped here.
            if (out.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.name, ""))
                ((AbstractEncoder) out).encodeStringElement(desc, 9, value.name);
            if (out.shouldEncodeElementDefault(desc, 10) || value.storageType != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 10, IntValueSerializer.INSTANCE, value.storageType);
            if (out.shouldEncodeElementDefault(desc, 11) || value.thumbnail != null)
                out.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.thumbnail);
            if (out.shouldEncodeElementDefault(desc, 12) || value.landscape != null)
                out.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.landscape);
            if (out.shouldEncodeElementDefault(desc, 13) || value.trailerStorageType != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 13, IntValueSerializer.INSTANCE, value.trailerStorageType);
            if (out.shouldEncodeElementDefault(desc, 14) || value.trailerType != null)
                out.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, value.trailerType);
            if (out.shouldEncodeElementDefault(desc, 15) || value.trailerUrl != null)
                out.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, value.trailerUrl);
            if (out.shouldEncodeElementDefault(desc, 16) || value.description != null)
                out.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, value.description);
            if (out.shouldEncodeElementDefault(desc, 17) || value.releaseDate != null)
                out.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, value.releaseDate);
            if (out.shouldEncodeElementDefault(desc, 18) || value.isPremium != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 18, IntValueSerializer.INSTANCE, value.isPremium);
            if (out.shouldEncodeElementDefault(desc, 19) || value.vjId != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 19, IntValueSerializer.INSTANCE, value.vjId);
            if (out.shouldEncodeElementDefault(desc, 20) || value.vjName != null)
                out.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, value.vjName);
            if (out.shouldEncodeElementDefault(desc, 21) || value.totalLike != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 21, IntValueSerializer.INSTANCE, value.totalLike);
            if (out.shouldEncodeElementDefault(desc, 22) || value.totalComment != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 22, IntValueSerializer.INSTANCE, value.totalComment);
            if (out.shouldEncodeElementDefault(desc, 23) || value.totalView != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 23, IntValueSerializer.INSTANCE, value.totalView);
            if (out.shouldEncodeElementDefault(desc, 24) || value.isBuy != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 24, IntValueSerializer.INSTANCE, value.isBuy);
            if (out.shouldEncodeElementDefault(desc, 25) || value.isBookmark != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 25, IntValueSerializer.INSTANCE, value.isBookmark);
            if (out.shouldEncodeElementDefault(desc, 26) || value.isUserLike != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 26, IntValueSerializer.INSTANCE, value.isUserLike);
            // Long elements compare against 0L, so any non-zero stopTime, negative ones included,
            // is written.
            if (out.shouldEncodeElementDefault(desc, 27) || value.stopTime != 0L)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 27, LongValueSerializer.INSTANCE, value.stopTime);
            if (out.shouldEncodeElementDefault(desc, 28) || value.categoryName != null)
                out.encodeNullableSerializableElement(desc, 28, StringSerializer.INSTANCE, value.categoryName);
            if (out.shouldEncodeElementDefault(desc, 29) || value.languageName != null)
                out.encodeNullableSerializableElement(desc, 29, StringSerializer.INSTANCE, value.languageName);
            if (out.shouldEncodeElementDefault(desc, 30) || value.videoStorageType != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 30, IntValueSerializer.INSTANCE, value.videoStorageType);
            if (out.shouldEncodeElementDefault(desc, 31) || value.videoUploadType != null)
                out.encodeNullableSerializableElement(desc, 31, StringSerializer.INSTANCE, value.videoUploadType);
            if (out.shouldEncodeElementDefault(desc, 32) || value.video320 != null)
                out.encodeNullableSerializableElement(desc, 32, StringSerializer.INSTANCE, value.video320);
            if (out.shouldEncodeElementDefault(desc, 33) || value.video480 != null)
                out.encodeNullableSerializableElement(desc, 33, StringSerializer.INSTANCE, value.video480);
            if (out.shouldEncodeElementDefault(desc, 34) || value.video720 != null)
                out.encodeNullableSerializableElement(desc, 34, StringSerializer.INSTANCE, value.video720);
            if (out.shouldEncodeElementDefault(desc, 35) || value.video1080 != null)
                out.encodeNullableSerializableElement(desc, 35, StringSerializer.INSTANCE, value.video1080);
            if (out.shouldEncodeElementDefault(desc, 36) || value.videoExtension != null)
                out.encodeNullableSerializableElement(desc, 36, StringSerializer.INSTANCE, value.videoExtension);
            if (out.shouldEncodeElementDefault(desc, 37) || value.videoDuration != 0L)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 37, LongValueSerializer.INSTANCE, value.videoDuration);
            if (out.shouldEncodeElementDefault(desc, 38) || value.subtitleStorageType != 0)
                ((AbstractEncoder) out).encodeSerializableElement(desc, 38, IntValueSerializer.INSTANCE, value.subtitleStorageType);
            if (out.shouldEncodeElementDefault(desc, 39) || value.subtitleType != null)
                out.encodeNullableSerializableElement(desc, 39, StringSerializer.INSTANCE, value.subtitleType);
            if (out.shouldEncodeElementDefault(desc, 40) || value.subtitleLang1 != null)
                out.encodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, value.subtitleLang1);
            if (out.shouldEncodeElementDefault(desc, 41) || value.subtitle1 != null)
                out.encodeNullableSerializableElement(desc, 41, StringSerializer.INSTANCE, value.subtitle1);
            if (out.shouldEncodeElementDefault(desc, 42) || value.subtitleLang2 != null)
                out.encodeNullableSerializableElement(desc, 42, StringSerializer.INSTANCE, value.subtitleLang2);
            if (out.shouldEncodeElementDefault(desc, 43) || value.subtitle2 != null)
                out.encodeNullableSerializableElement(desc, 43, StringSerializer.INSTANCE, value.subtitle2);
            if (out.shouldEncodeElementDefault(desc, 44) || value.subtitleLang3 != null)
                out.encodeNullableSerializableElement(desc, 44, StringSerializer.INSTANCE, value.subtitleLang3);
            if (out.shouldEncodeElementDefault(desc, 45) || value.subtitle3 != null)
                out.encodeNullableSerializableElement(desc, 45, StringSerializer.INSTANCE, value.subtitle3);
            // Compared with EmptyList by List equality, so any empty list, whatever its class,
            // counts as the default and is skipped. A non-empty list is written with the lazily
            // created serializer at index 46.
            if (out.shouldEncodeElementDefault(desc, 46) || !Intrinsics.areEqual(value.cast, EmptyList.INSTANCE))
                ((AbstractEncoder) out).encodeSerializableElement(desc, 46, (SerializationStrategy) serializers[46].getValue(), value.cast);
            if (out.shouldEncodeElementDefault(desc, 47) || !Intrinsics.areEqual(value.season, EmptyList.INSTANCE))
                ((AbstractEncoder) out).encodeSerializableElement(desc, 47, (SerializationStrategy) serializers[47].getValue(), value.season);
            if (out.shouldEncodeElementDefault(desc, 48) || !Intrinsics.areEqual(value.otherCopies, EmptyList.INSTANCE))
                ((AbstractEncoder) out).encodeSerializableElement(desc, 48, (SerializationStrategy) serializers[48].getValue(), value.otherCopies);

            // Closes the structure opened above; every element is written between these two calls.
            out.endStructure(desc);
        }
    }

    /**
     * Holds the static serializer() accessor, reached through ContentDetailResult.Companion.
     */
    public static final class Companion {
        @NotNull
        public final KSerializer<ContentDetailResult> serializer() {
            return ContentDetailResultSerializer.INSTANCE;
        }
    }

    /**
     * True only for a raw code of exactly 1.
     */
    public final boolean isPremium() {
        return isPremium == 1;
    }

    // For video types in the code set the sub type decides, otherwise the video type itself.
    public final boolean isSpecialVideo() {
        // Example: a videoType of 2 that is not in validCodes gives true whatever subVideoType
        // holds. A videoType that is in the set needs subVideoType 2, so a subVideoType of 0 gives
        // false. This also holds for videoType 2 itself if the set contains 2.
        if (CodeSets.validCodes.contains(Integer.valueOf(videoType))
                ? subVideoType == 2 : videoType == 2) {
            return true;
        }
        return false;
    }
}
