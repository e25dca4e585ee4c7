/*
 * Holds three int values (video, video type, episode) and a device id string as an immutable value
 * with field-by-field equality. It converts to and from kotlinx.serialization formats under the
 * names video_id, video_type, episode_id and device_id. Companion.serializer() returns the one
 * ResolveStreamRequestSerializer instance. Encoding writes elements 0-3 in order and skips
 * episode_id when it is 0, unless the format asks for defaults. Decoding gathers elements in any
 * order into a bitmask, and the mask constructor requires every element except episode_id, which
 * falls back to 0.
 */
package api;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.AbstractEncoder;

@Serializable
public final class ResolveStreamRequest {
    public static final ResolveStreamRequestCompanion Companion;
    public final int videoId;
    public final int videoType;
    public final int episodeId;
    public final String deviceId;

    static {
        ResolveStreamRequestCompanion resolveStreamRequestCompanion = new ResolveStreamRequestCompanion();
        Companion = resolveStreamRequestCompanion;
    }

    @Override
    public int hashCode() {
        // Mixes the three ints and the device id hash with multiplier 31; deviceId is dereferenced
        // directly. Example: videoId=1, videoType=0, episodeId=0 and a device id hashing to h give
        // ((1*31)*31)*31 + h = 29791 + h.
        return ((this.videoId * 31 + this.videoType) * 31 + this.episodeId) * 31 + this.deviceId.hashCode();
    }

    public ResolveStreamRequest(int videoId, int videoType, int episodeId, String deviceId) {
        super();
        // A null device id is rejected at construction with a Kotlin null-check exception, so
        // hashCode can read deviceId directly afterwards.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.videoId = videoId;
        this.videoType = videoType;
        this.episodeId = episodeId;
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "ResolveStreamRequest(videoId=" + this.videoId + ", videoType=" + this.videoType + ", episodeId=" + this.episodeId + ", deviceId=" + this.deviceId + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The ints are compared first and the string last. Intrinsics.areEqual treats two nulls as
        // equal and otherwise calls equals.
        if(this == other) {
            return true;
        }

        if(!(other instanceof ResolveStreamRequest)) {
            return false;
        }

        if(this.videoId != ((ResolveStreamRequest)other).videoId) {
            return false;
        }

        if(this.videoType != ((ResolveStreamRequest)other).videoType) {
            return false;
        }

        if(this.episodeId != ((ResolveStreamRequest)other).episodeId) {
            return false;
        }

        if(!Intrinsics.areEqual(this.deviceId, ((ResolveStreamRequest)other).deviceId)) {
            return false;
        }

        return true;
    }

    // Used by the serializer; seen0 flags which properties were present in the input
    public ResolveStreamRequest(int seen0, int videoId, int videoType, int episodeId, String deviceId) {
        super();
        // Mask 11 is bits 1, 2 and 8, so video_id, video_type and device_id are required, while
        // bit 4 (episode_id) is not. For instance, seen0 = 7 lacks device_id and throws; seen0 =
        // 11 passes and leaves episodeId at 0.
        if((seen0 & 11) != 11) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 11, ResolveStreamRequestSerializer.INSTANCE.getDescriptor());
        }

        this.videoId = videoId;
        this.videoType = videoType;
        // Without bit 4 the episodeId argument is ignored and the default 0 is used.
        if((seen0 & 4) == 0) {
            this.episodeId = 0;
        }
        else {
            this.episodeId = episodeId;
        }

        // deviceId has no default; the required-bit check above ensures it was read from the
        // input.
        this.deviceId = deviceId;
    }

    public static final class ResolveStreamRequestCompanion {
        public ResolveStreamRequestCompanion() {
            super();
        }

        public final KSerializer<ResolveStreamRequest> serializer() {
            return ResolveStreamRequestSerializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer whose element indices 0-3 line up with the descriptor, childSerializers
     * and the decoding bits 1, 2, 4 and 8.
     */
    public static final class ResolveStreamRequestSerializer implements GeneratedSerializer<ResolveStreamRequest> {
        private static final SerialDescriptor descriptor;
        public static final ResolveStreamRequestSerializer INSTANCE;

        static {
            ResolveStreamRequestSerializer resolveStreamRequestSerializer = new ResolveStreamRequestSerializer();
            INSTANCE = resolveStreamRequestSerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.ResolveStreamRequest", resolveStreamRequestSerializer, 4);
            pluginDescriptor.addElement("video_id", false);
            pluginDescriptor.addElement("video_type", false);
            // Only episode_id is flagged optional, consistent with its 0 default and its
            // conditional write in serialize.
            pluginDescriptor.addElement("episode_id", true);
            pluginDescriptor.addElement("device_id", false);
            descriptor = pluginDescriptor;
        }

        private ResolveStreamRequestSerializer() {
            super();
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The last slot holds a StringSerializer because device_id is the only text element.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return ResolveStreamRequestSerializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ResolveStreamRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = ResolveStreamRequestSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // deviceId stays null only if device_id never appears, and the constructor turns that
            // case into a missing-field exception.
            String deviceId = null;
            int readNext = 1;
            int seen = 0;
            int videoType = 0;
            int episodeId = 0;
            int videoId = 0;
            while(readNext != 0) {
                // A return of -1 signals that the structure is exhausted. Each other index writes
                // one local and sets its bit, so input order does not matter and a repeated
                // element keeps its last value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            if(index != 2) {
                                if(index != 3) {
                                    // Any index above 3 has no matching field and stops decoding
                                    // with an exception.
                                    throw new UnknownFieldException(index);
                                }

                                deviceId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                                seen |= 8;
                            }
                            else {
                                episodeId = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                                seen |= 4;
                            }
                        }
                        else {
                            videoType = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                        }
                    }
                    else {
                        videoId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                }
                else {
                    readNext = 0;
                }
            }

            // The structure is closed before construction, so the decoder has fully consumed it
            // even when the constructor then throws.
            compositeDecoder.endStructure(serialDescriptor);
            return new ResolveStreamRequest(seen, videoId, videoType, episodeId, deviceId);
        }

        @Override
        public void serialize(Encoder encoder, ResolveStreamRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = ResolveStreamRequestSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AbstractEncoder output = (AbstractEncoder) compositeEncoder;
            output.encodeIntElement(serialDescriptor, 0, value.videoId);
            output.encodeIntElement(serialDescriptor, 1, value.videoType);
            // The optional episode id is written only when non-default or when defaults must be encoded
            if(output.shouldEncodeElementDefault(serialDescriptor, 2) || value.episodeId != 0) {
                output.encodeIntElement(serialDescriptor, 2, value.episodeId);
            }

            // device_id is always written, after the optional episode_id, which keeps the elements
            // in index order.
            output.encodeStringElement(serialDescriptor, 3, value.deviceId);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

}
