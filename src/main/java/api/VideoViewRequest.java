/*
 * Carries a video-view request of five integers and converts it to and from kotlinx.serialization
 * formats. The nested Serializer, obtained via Companion.serializer(), reads elements in any order
 * into a bit mask that the mask-taking constructor checks. user_id, video_id and video_type are
 * required, while sub_video_type and episode_id default to 0 when absent. serialize writes the
 * three required values every time and leaves out a zero sub type or episode id unless the encoder
 * asks for defaults, so decoding its output yields an equal object.
 */
package api;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class VideoViewRequest {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to 0 when episode_id is absent; 0 is also the value serialize skips.
     */
    public final int episodeId;
    /**
     * Same default and omission rule as episodeId, keyed to sub_video_type.
     */
    public final int subVideoType;
    /**
     * userId, videoId and videoType come from required elements; decoding throws if any is
     * missing.
     */
    public final int userId;
    public final int videoId;
    public final int videoType;

    public static final class Companion {
        public final KSerializer<VideoViewRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<VideoViewRequest> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element order fixes indices 0 to 4; the first three are required and match the
            // constructor's mask 7.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.VideoViewRequest", serializer, 5);
            serialDescriptor.addElement("user_id", false);
            serialDescriptor.addElement("video_id", false);
            serialDescriptor.addElement("video_type", false);
            serialDescriptor.addElement("sub_video_type", true);
            serialDescriptor.addElement("episode_id", true);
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
            // All five elements use the plain int serializer; none is nullable, so absence is
            // expressed by the 0 default rather than by null.
            return new KSerializer[] {intSerial, intSerial, intSerial, intSerial, intSerial};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public VideoViewRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit mask of decoded elements; input with only the three required ones gives 1 | 2 |
            // 4 = 7, and adding episode_id gives 23.
            int index = 0;
            boolean deserializationComplete = true;
            int userId2 = 0;
            int videoId2 = 0;
            int videoType2 = 0;
            int subVideoType2 = 0;
            int episodeId2 = 0;
            // Ends at -1 from decodeElementIndex; elements may come in any order and a repeated
            // element overwrites.
            while (deserializationComplete) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    deserializationComplete = false;
                } else if (elementIndex == 0) {
                    userId2 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    index |= 1;
                } else if (elementIndex == 1) {
                    videoId2 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    index |= 2;
                } else if (elementIndex == 2) {
                    videoType2 = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    index |= 4;
                } else if (elementIndex == 3) {
                    subVideoType2 = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    index |= 8;
                } else if (elementIndex == 4) {
                    episodeId2 = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    index |= 16;
                } else {
                    // Indices outside 0 to 4 throw UnknownFieldException rather than being
                    // ignored.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new VideoViewRequest(index, userId2, videoId2, videoType2, subVideoType2, episodeId2);
        }

        @Override
        public void serialize(Encoder encoder, VideoViewRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            int userId = value.userId;
            int videoId = value.videoId;
            int videoType = value.videoType;
            int subVideoType = value.subVideoType;
            int episodeId = value.episodeId;
            AbstractEncoder elementEncoder = (AbstractEncoder) compositeEncoder;
            // Required values are written without comparing against any default.
            elementEncoder.encodeIntElement(serialDescriptor, 0, userId);
            elementEncoder.encodeIntElement(serialDescriptor, 1, videoId);
            elementEncoder.encodeIntElement(serialDescriptor, 2, videoType);
            // A zero sub type or episode id is dropped unless defaults are encoded; since decoding
            // fills 0 for an absent element, an explicit 0 and an absent one give the same object.
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || subVideoType != 0) {
                elementEncoder.encodeIntElement(serialDescriptor, 3, subVideoType);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || episodeId != 0) {
                elementEncoder.encodeIntElement(serialDescriptor, 4, episodeId);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public VideoViewRequest(int seen, int userId, int videoId, int videoType, int subVideoType, int episodeId) {
        int defaultConstructorMarker = seen;
        // The low three bits must all be set; a mask of 5 lacking video_id gives 5 & 7 = 5, so
        // throwMissingFieldException throws and throw null is never reached.
        if (7 != (defaultConstructorMarker & 7)) {
            PluginExceptionsKt.throwMissingFieldException(defaultConstructorMarker, 7, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.videoId = videoId;
        this.videoType = videoType;
        // Optional fields keep their argument only when their bit is set; with mask 7 both become
        // 0 whatever was passed.
        if ((defaultConstructorMarker & 8) == 0) {
            this.subVideoType = 0;
        } else {
            this.subVideoType = subVideoType;
        }
        if ((defaultConstructorMarker & 16) == 0) {
            this.episodeId = 0;
        } else {
            this.episodeId = episodeId;
        }
    }

    /**
     * Stores all five values as given, with no checks and no defaults.
     */
    public VideoViewRequest(int userId, int videoId, int videoType, int subVideoType, int episodeId) {
        this.userId = userId;
        this.videoId = videoId;
        this.videoType = videoType;
        this.subVideoType = subVideoType;
        this.episodeId = episodeId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoViewRequest(userId=").append(this.userId).append(", videoId=").append(this.videoId).append(", videoType=").append(this.videoType).append(", subVideoType=").append(this.subVideoType).append(", episodeId=").append(this.episodeId).append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Folds the five fields in declaration order userId, videoId, videoType, subVideoType,
        // episodeId with multiplier 31, matching the field comparisons in equals.
        return (((((((Integer.hashCode(this.userId) * 31) + Integer.hashCode(this.videoId)) * 31) + Integer.hashCode(this.videoType)) * 31) + Integer.hashCode(this.subVideoType)) * 31) + Integer.hashCode(this.episodeId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoViewRequest)) {
            return false;
        }
        VideoViewRequest videoViewRequest = (VideoViewRequest) other;
        // Every field is a primitive int, so plain != comparisons cover equality completely.
        if (this.userId != videoViewRequest.userId) {
            return false;
        }
        if (this.videoId != videoViewRequest.videoId) {
            return false;
        }
        if (this.videoType != videoViewRequest.videoType) {
            return false;
        }
        if (this.subVideoType != videoViewRequest.subVideoType) {
            return false;
        }
        if (this.episodeId != videoViewRequest.episodeId) {
            return false;
        }
        return true;
    }
}
