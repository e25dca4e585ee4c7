/*
 * Holds the body of a bookmark request and converts it to and from kotlinx.serialization's element
 * model. It has two required ints, video id and video type, and four optional fields. The nested
 * serializer's descriptor fixes each element's name, index and optional flag. deserialize reads
 * elements by index into locals and records each one in a bit mask. It then hands that mask to the
 * mask-taking constructor, which rejects input missing a required element and fills defaults for
 * the rest. serialize always writes the two required elements and skips optional ones left at
 * their defaults. The companion only hands out the single serializer instance.
 */
package api;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.AbstractEncoder;

@Serializable
public final class BookmarkRequest {
    /**
     * Stands in for a Kotlin companion object: callers reach the serializer through
     * Companion.serializer() rather than naming the nested class.
     */
    public static final BookmarkRequestCompanion Companion = new BookmarkRequestCompanion();
    /**
     * Boxed so that null can mean "no user". Null is both the decoding default and the value
     * serialize leaves out.
     */
    public final Integer userId;
    public final String deviceId;
    public final int subVideoType;
    public final int videoId;
    public final int videoType;
    public final int isKidsProfile;

    // Used by the serializer: seenMask has one bit per element read from the input
    public BookmarkRequest(int seenMask, int videoId, int videoType, int subVideoType, int isKidsProfile,
            String deviceId, Integer userId) {
        // The low two bits stand for video_id and video_type, the only non-optional elements. For
        // example, a mask of 0b101 (video_id and sub_video_type seen) gives 0b01 after masking, so
        // the missing-field exception is built from the mask and the descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, BookmarkRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.videoId = videoId;
        this.videoType = videoType;
        // Each optional field falls back to the same value serialize treats as omissible: 0 for
        // the int fields, null for deviceId and userId. Encoding an object with those values and
        // decoding it again gives back equal fields.
        if ((seenMask & 4) == 0) {
            this.subVideoType = 0;
        } else {
            this.subVideoType = subVideoType;
        }
        if ((seenMask & 8) == 0) {
            this.isKidsProfile = 0;
        } else {
            this.isKidsProfile = isKidsProfile;
        }
        if ((seenMask & 0x10) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seenMask & 0x20) == 0) {
            this.userId = null;
            return;
        }
        this.userId = userId;
    }

    /**
     * Constructor for callers. It applies no defaults and no checks, so every value, including a
     * null deviceId or userId, is stored exactly as given.
     */
    public BookmarkRequest(
            int videoId,
            int videoType,
            int subVideoType,
            int isKidsProfile,
            String deviceId,
            Integer userId
    ) {
        this.videoId = videoId;
        this.videoType = videoType;
        this.subVideoType = subVideoType;
        this.isKidsProfile = isKidsProfile;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkRequest)) {
            return false;
        }
        BookmarkRequest that = (BookmarkRequest) other;
        // Primitive fields are compared with !=. The two reference fields below go through
        // Intrinsics.areEqual, which counts two nulls as equal.
        if (videoId != that.videoId) {
            return false;
        }
        if (videoType != that.videoType) {
            return false;
        }
        if (subVideoType != that.subVideoType) {
            return false;
        }
        if (isKidsProfile != that.isKidsProfile) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, that.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, that.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order equals checks them, and a null deviceId
        // or userId adds 0. For example, all ints 0 with both ids null gives 0.
        int result = (((videoId * 31 + videoType) * 31 + subVideoType) * 31 + isKidsProfile) * 31;
        result = (result + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        return result + (userId != null ? userId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BookmarkRequest(videoId=" + videoId + ", videoType=" + videoType + ", subVideoType=" + subVideoType
                + ", isKidsProfile=" + isKidsProfile + ", deviceId=" + deviceId + ", userId=" + userId + ")";
    }

    public static final class BookmarkRequestCompanion {
        public final KSerializer<BookmarkRequest> serializer() {
            return BookmarkRequest.BookmarkRequestSerializer.INSTANCE;
        }
    }

    public static final class BookmarkRequestSerializer implements GeneratedSerializer<BookmarkRequest> {
        /**
         * Must be initialized before the static block below, which passes INSTANCE into the
         * descriptor. Java runs static initializers in textual order.
         */
        public static final BookmarkRequest.BookmarkRequestSerializer INSTANCE = new BookmarkRequest.BookmarkRequestSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count is 6, and elements are declared in the index order used by
            // deserialize and serialize. The boolean marks an element as optional, so the first
            // two are the ones the mask constructor insists on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.BookmarkRequest", INSTANCE, 6);
            generatedDescriptor.addElement("video_id", false);
            generatedDescriptor.addElement("video_type", false);
            generatedDescriptor.addElement("sub_video_type", true);
            generatedDescriptor.addElement("is_kids_profile", true);
            generatedDescriptor.addElement("device_id", true);
            generatedDescriptor.addElement("user_id", true);
            descriptor = generatedDescriptor;
        }

        private BookmarkRequestSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Listed in element index order. The last two are wrapped as nullable because deviceId
            // and userId may hold null.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final BookmarkRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // These locals only need a value to pass along; the seen mask, not these initial
            // values, decides whether the constructor keeps a decoded value or its default.
            boolean reading = true;
            int isKidsProfile = 0;
            int subVideoType = 0;
            int videoType = 0;
            int videoId = 0;
            String deviceId = null;
            Integer userId = null;
            int seenMask = 0;

            while (reading) {
                // A return of -1 means the structure has no more elements. Any index other than 0
                // to 5 falls to default and throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        videoId = input.decodeIntElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        videoType = input.decodeIntElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        subVideoType = input.decodeIntElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        isKidsProfile = input.decodeIntElement(desc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        // The value already held is passed as the previous value, so if the
                        // element occurs again, the later read replaces the earlier one. The bit
                        // is set even when the decoded value is null.
                        deviceId = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, deviceId);
                        seenMask |= 16;
                        break;
                    case 5:
                        userId = (Integer) input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, userId);
                        seenMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the object is built, so the decoder finishes reading
            // the structure even if the constructor then throws for a missing element.
            input.endStructure(desc);
            // Required-element checks happen only here; the loop itself accepts any subset of
            // elements.
            return new BookmarkRequest(seenMask, videoId, videoType, subVideoType, isKidsProfile, deviceId, userId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, BookmarkRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            int videoId = value.videoId;
            Integer userId = value.userId;
            String deviceId = value.deviceId;
            int isKidsProfile = value.isKidsProfile;
            int subVideoType = value.subVideoType;
            AbstractEncoder elementEncoder = (AbstractEncoder) output;
            // Elements 0 and 1 are written with no condition, matching their non-optional flags in
            // the descriptor.
            elementEncoder.encodeIntElement(desc, 0, videoId);
            elementEncoder.encodeIntElement(desc, 1, value.videoType);
            // Optional elements are written only when they differ from their defaults
            if (elementEncoder.shouldEncodeElementDefault(desc, 2) || subVideoType != 0) {
                elementEncoder.encodeIntElement(desc, 2, subVideoType);
            }
            if (elementEncoder.shouldEncodeElementDefault(desc, 3) || isKidsProfile != 0) {
                elementEncoder.encodeIntElement(desc, 3, isKidsProfile);
            }
            // shouldEncodeElementDefault lets the format demand defaults, for example Json with
            // encodeDefaults enabled. Otherwise a null deviceId produces no element at all rather
            // than an explicit null.
            if (elementEncoder.shouldEncodeElementDefault(desc, 4) || deviceId != null) {
                elementEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, deviceId);
            }
            if (elementEncoder.shouldEncodeElementDefault(desc, 5) || userId != null) {
                elementEncoder.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, userId);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
