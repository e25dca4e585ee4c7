/*
 * Holds one episode record as immutable fields and converts it to and from a kotlinx.serialization
 * format through the nested EpisodeItemSerializer. Decoding reads elements by index in any order,
 * sets a bit in an int mask for each element found, and passes the values and the mask to the
 * masked constructor, which puts a default in place of every unset bit. Encoding walks the same 25
 * indices in order and skips an element whose value equals that default, unless the encoder asks
 * for defaults. The defaults in the constructor and the comparisons in serialize must stay in
 * step, or a value skipped on write could come back different on read. equals, hashCode and
 * toString each cover all 25 fields in declaration order.
 */
package app.model;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import serializers.IntFieldSerializer;
import serializers.LongFieldSerializer;

@Serializable
public final class EpisodeItem {
    /**
     * Companion.serializer() is the usual way kotlinx.serialization finds the serializer of a
     * serializable class, and it returns the shared EpisodeItemSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * id, showId and seasonId default to 0 when absent from the input. id is read with the
     * library's primitive int call, while showId and seasonId go through IntFieldSerializer.
     */
    public final int id;
    public final int showId;
    public final int seasonId;
    /**
     * name is the only string field that defaults to the empty string rather than null, and it is
     * decoded as a plain string with no nullable wrapper.
     */
    public final String name;
    /**
     * This string and every string field after it except name default to null and are read through
     * a nullable string serializer. Both an explicit null in the input and a missing key therefore
     * end up as null.
     */
    public final String thumbnail;
    public final String landscape;
    public final String description;
    public final String videoUploadType;
    public final String video320;
    public final String video480;
    public final String video720;
    public final String video1080;
    public final String videoExtension;
    /**
     * videoDuration and stopTime are longs read and written through LongFieldSerializer, and both
     * default to 0.
     */
    public final long videoDuration;
    public final long stopTime;
    public final String subtitleType;
    public final String subtitleLang1;
    public final String subtitle1;
    public final String subtitleLang2;
    public final String subtitle2;
    public final String subtitleLang3;
    public final String subtitle3;
    /**
     * isPremium, sortable and status are ints handled by IntFieldSerializer. status is the only
     * one of the three whose default is 1 rather than 0.
     */
    public final int isPremium;
    public final int sortable;
    public final int status;

    // Each bit of seen marks a property that was present; the others take their defaults.
    public EpisodeItem(int seen, int id, int showId, int seasonId, String name, String thumbnail, String landscape,
                       String description, String videoUploadType, String video320, String video480, String video720,
                       String video1080, String videoExtension, long videoDuration, long stopTime, String subtitleType,
                       String subtitleLang1, String subtitle1, String subtitleLang2, String subtitle2, String subtitleLang3,
                       String subtitle3, int isPremium, int sortable, int status) {
        // Bit k of seen belongs to descriptor index k, from 0x1 for id up to 0x1000000 for status.
        // For example, seen = 0x9 keeps only the passed id and name, so the result has showId 0,
        // thumbnail null and status 1 whatever the other arguments hold.
        this.id = (seen & 0x1) == 0 ? 0 : id;
        this.showId = (seen & 0x2) == 0 ? 0 : showId;
        this.seasonId = (seen & 0x4) == 0 ? 0 : seasonId;
        this.name = (seen & 0x8) == 0 ? "" : name;
        this.thumbnail = (seen & 0x10) == 0 ? null : thumbnail;
        this.landscape = (seen & 0x20) == 0 ? null : landscape;
        this.description = (seen & 0x40) == 0 ? null : description;
        this.videoUploadType = (seen & 0x80) == 0 ? null : videoUploadType;
        this.video320 = (seen & 0x100) == 0 ? null : video320;
        this.video480 = (seen & 0x200) == 0 ? null : video480;
        this.video720 = (seen & 0x400) == 0 ? null : video720;
        this.video1080 = (seen & 0x800) == 0 ? null : video1080;
        this.videoExtension = (seen & 0x1000) == 0 ? null : videoExtension;
        // Both long fields fall back to 0L when their bits, 0x2000 and 0x4000, are clear.
        this.videoDuration = (seen & 0x2000) == 0 ? 0L : videoDuration;
        this.stopTime = (seen & 0x4000) == 0 ? 0L : stopTime;
        this.subtitleType = (seen & 0x8000) == 0 ? null : subtitleType;
        this.subtitleLang1 = (seen & 0x10000) == 0 ? null : subtitleLang1;
        this.subtitle1 = (seen & 0x20000) == 0 ? null : subtitle1;
        this.subtitleLang2 = (seen & 0x40000) == 0 ? null : subtitleLang2;
        this.subtitle2 = (seen & 0x80000) == 0 ? null : subtitle2;
        this.subtitleLang3 = (seen & 0x100000) == 0 ? null : subtitleLang3;
        this.subtitle3 = (seen & 0x200000) == 0 ? null : subtitle3;
        this.isPremium = (seen & 0x400000) == 0 ? 0 : isPremium;
        this.sortable = (seen & 0x800000) == 0 ? 0 : sortable;
        // status alone falls back to 1, which matches the status != 1 test in serialize.
        // deserialize starts its local at 0, so without this bit check a missing status would come
        // out as 0 instead of 1.
        this.status = (seen & 0x1000000) == 0 ? 1 : status;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Primitives
     * use ==, and strings use Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without touching any
        // field.
        if (!(other instanceof EpisodeItem)) {
            return false;
        }
        EpisodeItem item = (EpisodeItem) other;
        if (id != item.id) {
            return false;
        }
        if (showId != item.showId) {
            return false;
        }
        if (seasonId != item.seasonId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnail, item.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(landscape, item.landscape)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, item.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoUploadType, item.videoUploadType)) {
            return false;
        }
        if (!Intrinsics.areEqual(video320, item.video320)) {
            return false;
        }
        if (!Intrinsics.areEqual(video480, item.video480)) {
            return false;
        }
        if (!Intrinsics.areEqual(video720, item.video720)) {
            return false;
        }
        if (!Intrinsics.areEqual(video1080, item.video1080)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoExtension, item.videoExtension)) {
            return false;
        }
        if (videoDuration != item.videoDuration) {
            return false;
        }
        if (stopTime != item.stopTime) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitleType, item.subtitleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitleLang1, item.subtitleLang1)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle1, item.subtitle1)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitleLang2, item.subtitleLang2)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle2, item.subtitle2)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitleLang3, item.subtitleLang3)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle3, item.subtitle3)) {
            return false;
        }
        if (isPremium != item.isPremium) {
            return false;
        }
        if (sortable != item.sortable) {
            return false;
        }
        return status == item.status;
    }

    /**
     * Folds each field into a running int with the multiplier 31, covering the same fields as
     * equals, so objects that are equal get the same hash. Overflow simply wraps around under Java
     * int arithmetic.
     */
    @Override
    public final int hashCode() {
        int result = ((id * 31 + showId) * 31 + seasonId) * 31;
        // name is hashed directly. Each nullable string below adds 0 when it is null.
        result = (result + name.hashCode()) * 31;
        result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        result = (result + (landscape == null ? 0 : landscape.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (videoUploadType == null ? 0 : videoUploadType.hashCode())) * 31;
        result = (result + (video320 == null ? 0 : video320.hashCode())) * 31;
        result = (result + (video480 == null ? 0 : video480.hashCode())) * 31;
        result = (result + (video720 == null ? 0 : video720.hashCode())) * 31;
        result = (result + (video1080 == null ? 0 : video1080.hashCode())) * 31;
        result = (result + (videoExtension == null ? 0 : videoExtension.hashCode())) * 31;
        // A long is folded to an int by XOR-ing its high and low 32 bits. For example, 5L gives 5,
        // and 0x100000001L gives 1 ^ 1 in the low half, so it contributes 0.
        result = (result + (int) (videoDuration ^ videoDuration >>> 32)) * 31;
        result = (result + (int) (stopTime ^ stopTime >>> 32)) * 31;
        result = (result + (subtitleType == null ? 0 : subtitleType.hashCode())) * 31;
        result = (result + (subtitleLang1 == null ? 0 : subtitleLang1.hashCode())) * 31;
        result = (result + (subtitle1 == null ? 0 : subtitle1.hashCode())) * 31;
        result = (result + (subtitleLang2 == null ? 0 : subtitleLang2.hashCode())) * 31;
        result = (result + (subtitle2 == null ? 0 : subtitle2.hashCode())) * 31;
        result = (result + (subtitleLang3 == null ? 0 : subtitleLang3.hashCode())) * 31;
        return (((result + (subtitle3 == null ? 0 : subtitle3.hashCode())) * 31 + isPremium) * 31 + sortable) * 31
                + status;
    }

    /**
     * Builds EpisodeItem(id=..., showId=..., ...) with every field in declaration order.
     * StringBuilder.append writes a null string as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EpisodeItem(id=");
        builder.append(id).append(", showId=").append(showId).append(", seasonId=");
        builder.append(seasonId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", thumbnail=");
        builder.append(thumbnail).append(", landscape=").append(landscape).append(", description=");
        builder.append(description).append(", videoUploadType=").append(videoUploadType).append(", video320=");
        builder.append(video320).append(", video480=").append(video480).append(", video720=");
        builder.append(video720).append(", video1080=").append(video1080).append(", videoExtension=");
        builder.append(videoExtension);
        builder.append(", videoDuration=");
        builder.append(videoDuration);
        builder.append(", stopTime=");
        builder.append(stopTime);
        builder.append(", subtitleType=");
        builder.append(subtitleType).append(", subtitleLang1=").append(subtitleLang1).append(", subtitle1=");
        builder.append(subtitle1).append(", subtitleLang2=").append(subtitleLang2).append(", subtitle2=");
        builder.append(subtitle2).append(", subtitleLang3=").append(subtitleLang3).append(", subtitle3=");
        return builder.append(subtitle3).append(", isPremium=").append(isPremium).append(", sortable=")
                .append(sortable).append(", status=").append(status).append(")").toString();
    }

    /**
     * Each call returns the same singleton, so all callers share one serializer and its one
     * descriptor.
     */
    public static final class Companion {
        public final KSerializer<EpisodeItem> serializer() {
            return EpisodeItemSerializer.INSTANCE;
        }
    }

    /**
     * Maps EpisodeItem to 25 indexed elements described by a static descriptor. deserialize,
     * serialize and childSerializers must agree on which index holds which field and which
     * serializer handles it.
     */
    public static final class EpisodeItemSerializer implements GeneratedSerializer<EpisodeItem> {
        /**
         * Static fields initialise in textual order, so INSTANCE exists before the static block
         * below runs and can be handed to the descriptor constructor.
         */
        public static final EpisodeItemSerializer INSTANCE = new EpisodeItemSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor is created with a serial name, this serializer, and room for 25
            // elements, one per property.
            PluginGeneratedSerialDescriptor plugin_generated_serial_descriptor = new PluginGeneratedSerialDescriptor(
                "com.cymeza.tv.data.model.EpisodeItem", INSTANCE, 25);
            // Each addElement call takes the next index, starting at 0, and sets the key used in
            // the encoded form. The true flag marks the element optional, so the input may leave
            // it out and the constructor default then applies. Reordering these calls would shift
            // every index used by the switch in deserialize, the bit masks and the checks in
            // serialize.
            plugin_generated_serial_descriptor.addElement("id", true);
            plugin_generated_serial_descriptor.addElement("show_id", true);
            plugin_generated_serial_descriptor.addElement("season_id", true);
            plugin_generated_serial_descriptor.addElement("name", true);
            plugin_generated_serial_descriptor.addElement("thumbnail", true);
            plugin_generated_serial_descriptor.addElement("landscape", true);
            plugin_generated_serial_descriptor.addElement("description", true);
            plugin_generated_serial_descriptor.addElement("video_upload_type", true);
            plugin_generated_serial_descriptor.addElement("video_320", true);
            plugin_generated_serial_descriptor.addElement("video_480", true);
            plugin_generated_serial_descriptor.addElement("video_720", true);
            plugin_generated_serial_descriptor.addElement("video_1080", true);
            plugin_generated_serial_descriptor.addElement("video_extension", true);
            plugin_generated_serial_descriptor.addElement("video_duration", true);
            plugin_generated_serial_descriptor.addElement("stop_time", true);
            plugin_generated_serial_descriptor.addElement("subtitle_type", true);
            plugin_generated_serial_descriptor.addElement("subtitle_lang_1", true);
            plugin_generated_serial_descriptor.addElement("subtitle_1", true);
            plugin_generated_serial_descriptor.addElement("subtitle_lang_2", true);
            plugin_generated_serial_descriptor.addElement("subtitle_2", true);
            plugin_generated_serial_descriptor.addElement("subtitle_lang_3", true);
            plugin_generated_serial_descriptor.addElement("subtitle_3", true);
            plugin_generated_serial_descriptor.addElement("is_premium", true);
            plugin_generated_serial_descriptor.addElement("sortable", true);
            plugin_generated_serial_descriptor.addElement("status", true);
            // The field is assigned only after all 25 elements are added, and class initialisation
            // finishes before other code can read it.
            descriptor = plugin_generated_serial_descriptor;
        }

        /**
         * The private constructor keeps INSTANCE as the only instance.
         */
        private EpisodeItemSerializer() {
        }

        /**
         * Returns one serializer per element index, 0 through 24, in the order the elements were
         * added to the descriptor. Entry 0 is the library IntSerializer to match decodeIntElement
         * for id. Entries 13 and 14 are LongFieldSerializer, the other ints use
         * IntFieldSerializer, and name is the only string without the nullable wrapper.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // A separate nullable wrapper is made for each of the 16 nullable string elements, at
            // indices 4 to 12 and 15 to 21.
            KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable6 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable7 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable8 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable9 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable10 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable11 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable12 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable13 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable14 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable15 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable16 = BuiltinSerializersKt.getNullable(stringSerializer);
            IntFieldSerializer intSerializer = IntFieldSerializer.INSTANCE;
            return new KSerializer[] { IntSerializer.INSTANCE, intSerializer, intSerializer, stringSerializer,
                nullable, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9,
                LongFieldSerializer.INSTANCE, LongFieldSerializer.INSTANCE, nullable10, nullable11, nullable12,
                nullable13, nullable14, nullable15, nullable16, intSerializer, intSerializer, intSerializer };
        }

        /**
         * Reads elements in whatever order the decoder yields them and records each index as bit 1
         * << index in seen. The locals start at zero or null and count only where their bit is
         * set, because the constructor replaces the rest with defaults.
         */
        @Override
        public final EpisodeItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            int seen = 0;
            int id = 0;
            int showId = 0;
            int seasonId = 0;
            String name = null;
            String thumbnail = null;
            String landscape = null;
            String description = null;
            String videoUploadType = null;
            String video320 = null;
            String video480 = null;
            String video720 = null;
            String video1080 = null;
            String videoExtension = null;
            long videoDuration = 0L;
            long stopTime = 0L;
            String subtitleType = null;
            String subtitleLang1 = null;
            String subtitle1 = null;
            String subtitleLang2 = null;
            String subtitle2 = null;
            String subtitleLang3 = null;
            String subtitle3 = null;
            int isPremium = 0;
            int sortable = 0;
            int status = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1, the library's DECODE_DONE value, once the
                // structure has no more elements, and that ends the loop.
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // id uses the primitive int call, unlike the other int elements, which go
                        // through IntFieldSerializer.
                        id = composite.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current local is passed as the previous value. If a key appears
                        // twice, it is decoded again and the later value is the one kept.
                        showId = ((Number) composite.decodeSerializableElement(descriptor2, 1,
                                IntFieldSerializer.INSTANCE, showId)).intValue();
                        seen |= 2;
                        break;
                    case 2:
                        seasonId = ((Number) composite.decodeSerializableElement(descriptor2, 2,
                                IntFieldSerializer.INSTANCE, seasonId)).intValue();
                        seen |= 4;
                        break;
                    case 3:
                        // name is decoded as a plain string. Its bit, 8, is set even if the
                        // decoded string is empty.
                        name = composite.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // A decoded null still sets the bit, so the constructor keeps that null
                        // rather than substituting a default. For these fields the result is the
                        // same either way.
                        thumbnail = (String) composite.decodeNullableSerializableElement(descriptor2, 4,
                                StringSerializer.INSTANCE, thumbnail);
                        seen |= 16;
                        break;
                    case 5:
                        landscape = (String) composite.decodeNullableSerializableElement(descriptor2, 5,
                                StringSerializer.INSTANCE, landscape);
                        seen |= 32;
                        break;
                    case 6:
                        description = (String) composite.decodeNullableSerializableElement(descriptor2, 6,
                                StringSerializer.INSTANCE, description);
                        seen |= 64;
                        break;
                    case 7:
                        videoUploadType = (String) composite.decodeNullableSerializableElement(descriptor2, 7,
                                StringSerializer.INSTANCE, videoUploadType);
                        seen |= 128;
                        break;
                    case 8:
                        video320 = (String) composite.decodeNullableSerializableElement(descriptor2, 8,
                                StringSerializer.INSTANCE, video320);
                        seen |= 256;
                        break;
                    case 9:
                        video480 = (String) composite.decodeNullableSerializableElement(descriptor2, 9,
                                StringSerializer.INSTANCE, video480);
                        seen |= 512;
                        break;
                    case 10:
                        video720 = (String) composite.decodeNullableSerializableElement(descriptor2, 10,
                                StringSerializer.INSTANCE, video720);
                        seen |= 1024;
                        break;
                    case 11:
                        video1080 = (String) composite.decodeNullableSerializableElement(descriptor2, 11,
                                StringSerializer.INSTANCE, video1080);
                        seen |= 2048;
                        break;
                    case 12:
                        videoExtension = (String) composite.decodeNullableSerializableElement(descriptor2, 12,
                                StringSerializer.INSTANCE, videoExtension);
                        seen |= 4096;
                        break;
                    case 13:
                        // The long elements come back as a Number from LongFieldSerializer and are
                        // unboxed with longValue().
                        videoDuration = ((Number) composite.decodeSerializableElement(descriptor2, 13,
                                LongFieldSerializer.INSTANCE, videoDuration)).longValue();
                        seen |= 8192;
                        break;
                    case 14:
                        stopTime = ((Number) composite.decodeSerializableElement(descriptor2, 14,
                                LongFieldSerializer.INSTANCE, stopTime)).longValue();
                        seen |= 16384;
                        break;
                    case 15:
                        subtitleType = (String) composite.decodeNullableSerializableElement(descriptor2, 15,
                                StringSerializer.INSTANCE, subtitleType);
                        seen |= 32768;
                        break;
                    case 16:
                        subtitleLang1 = (String) composite.decodeNullableSerializableElement(descriptor2, 16,
                                StringSerializer.INSTANCE, subtitleLang1);
                        seen |= 65536;
                        break;
                    case 17:
                        subtitle1 = (String) composite.decodeNullableSerializableElement(descriptor2, 17,
                                StringSerializer.INSTANCE, subtitle1);
                        seen |= 131072;
                        break;
                    case 18:
                        subtitleLang2 = (String) composite.decodeNullableSerializableElement(descriptor2, 18,
                                StringSerializer.INSTANCE, subtitleLang2);
                        seen |= 262144;
                        break;
                    case 19:
                        subtitle2 = (String) composite.decodeNullableSerializableElement(descriptor2, 19,
                                StringSerializer.INSTANCE, subtitle2);
                        seen |= 524288;
                        break;
                    case 20:
                        subtitleLang3 = (String) composite.decodeNullableSerializableElement(descriptor2, 20,
                                StringSerializer.INSTANCE, subtitleLang3);
                        seen |= 1048576;
                        break;
                    case 21:
                        subtitle3 = (String) composite.decodeNullableSerializableElement(descriptor2, 21,
                                StringSerializer.INSTANCE, subtitle3);
                        seen |= 2097152;
                        break;
                    case 22:
                        isPremium = ((Number) composite.decodeSerializableElement(descriptor2, 22,
                                IntFieldSerializer.INSTANCE, isPremium)).intValue();
                        seen |= 4194304;
                        break;
                    case 23:
                        sortable = ((Number) composite.decodeSerializableElement(descriptor2, 23,
                                IntFieldSerializer.INSTANCE, sortable)).intValue();
                        seen |= 8388608;
                        break;
                    case 24:
                        status = ((Number) composite.decodeSerializableElement(descriptor2, 24,
                                IntFieldSerializer.INSTANCE, status)).intValue();
                        // 16777216 is 1 << 24, the mask for the last descriptor index.
                        seen |= 16777216;
                        break;
                    // Any index other than -1 through 24 raises UnknownFieldException carrying
                    // that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure opened by beginStructure. It runs only after the
            // loop has consumed every element.
            composite.endStructure(descriptor2);
            // The mask goes first. The constructor turns every element that was not seen into its
            // default before any field is stored.
            return new EpisodeItem(seen, id, showId, seasonId, name, thumbnail, landscape, description,
                videoUploadType, video320, video480, video720, video1080, videoExtension, videoDuration, stopTime,
                subtitleType, subtitleLang1, subtitle1, subtitleLang2, subtitle2, subtitleLang3, subtitle3,
                isPremium, sortable, status);
        }

        /**
         * Returns the one static descriptor built in the static block, shared by all calls.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // A property is written when defaults must be encoded or its value differs from the default.
        @Override
        public final void serialize(Encoder encoder, EpisodeItem value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // Each check pairs with a default in the constructor. Here id is written only when it
            // is non-zero, so an id of 0 is left out and comes back as 0 through its cleared bit.
            if (composite.shouldEncodeElementDefault(descriptor2, 0) || value.id != 0) {
                ((AbstractEncoder) composite).encodeIntElement(descriptor2, 0, value.id);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 1) || value.showId != 0) {
                ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 1, IntFieldSerializer.INSTANCE,
                        value.showId);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 2) || value.seasonId != 0) {
                ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 2, IntFieldSerializer.INSTANCE,
                        value.seasonId);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.name, "")) {
                ((AbstractEncoder) composite).encodeStringElement(descriptor2, 3, value.name);
            }
            // Nullable strings are written only when they are non-null, unless the encoder asks
            // for defaults. In that case a null is written as an explicit null.
            if (composite.shouldEncodeElementDefault(descriptor2, 4) || value.thumbnail != null) {
                composite.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.thumbnail);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 5) || value.landscape != null) {
                composite.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.landscape);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 6) || value.description != null) {
                composite.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE,
                        value.description);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 7) || value.videoUploadType != null) {
                composite.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE,
                        value.videoUploadType);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 8) || value.video320 != null) {
                composite.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.video320);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 9) || value.video480 != null) {
                composite.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, value.video480);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 10) || value.video720 != null) {
                composite.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, value.video720);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 11) || value.video1080 != null) {
                composite.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE,
                        value.video1080);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 12) || value.videoExtension != null) {
                composite.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE,
                        value.videoExtension);
            }
            // The long elements are left out when they are 0L, their default, and are otherwise
            // written through LongFieldSerializer.
            if (composite.shouldEncodeElementDefault(descriptor2, 13) || value.videoDuration != 0L) {
                ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 13, LongFieldSerializer.INSTANCE,
                        value.videoDuration);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 14) || value.stopTime != 0L) {
                ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 14, LongFieldSerializer.INSTANCE,
                        value.stopTime);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 15) || value.subtitleType != null) {
                composite.encodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE,
                        value.subtitleType);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 16) || value.subtitleLang1 != null) {
                composite.encodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE,
                        value.subtitleLang1);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 17) || value.subtitle1 != null) {
                composite.encodeNullableSerializableElement(descriptor2, 17, StringSerializer.INSTANCE,
                        value.subtitle1);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 18) || value.subtitleLang2 != null) {
                composite.encodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE,
                        value.subtitleLang2);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 19) || value.subtitle2 != null) {
                composite.encodeNullableSerializableElement(descriptor2, 19, StringSerializer.INSTANCE,
                        value.subtitle2);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 20) || value.subtitleLang3 != null) {
                composite.encodeNullableSerializableElement(descriptor2, 20, StringSerializer.INSTANCE,
                        value.subtitleLang3);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 21) || value.subtitle3 != null) {
                composite.encodeNullableSerializableElement(descriptor2, 21, StringSerializer.INSTANCE,
                        value.subtitle3);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 22) || value.isPremium != 0) {
                ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 22, IntFieldSerializer.INSTANCE,
                        value.isPremium);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 23) || value.sortable != 0) {
                ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 23, IntFieldSerializer.INSTANCE,
                        value.sortable);
            }
            // status is compared with 1, not 0. A status of 0 is written, while a status of 1 is
            // left out and restored by the constructor on read.
            if (composite.shouldEncodeElementDefault(descriptor2, 24) || value.status != 1) {
                ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 24, IntFieldSerializer.INSTANCE,
                        value.status);
            }
            // Closes the structure after all 25 checks have run in index order, the same order as
            // the descriptor.
            composite.endStructure(descriptor2);
        }

        /**
         * EpisodeItem has no type parameters, so there are no type-argument serializers and the
         * shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
