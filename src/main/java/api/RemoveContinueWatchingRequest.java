/*
 * Holds five int values (user, video, video type, sub-type and a kids-profile value) as an
 * immutable value with field-by-field equality, and converts it to and from kotlinx.serialization
 * formats under the serial names user_id through is_kids_profile. Companion.serializer() hands out
 * the single RemoveContinueWatchingRequestSerializer instance. Encoding writes the elements by
 * index 0-4. Decoding reads them in whatever order the input gives and records each one in a
 * bitmask. That mask goes to the six-argument constructor, which rejects input lacking any of the
 * first three elements and sets the last two to 0 when they are absent.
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
import kotlinx.serialization.encoding.AbstractEncoder;

@Serializable
public final class RemoveContinueWatchingRequest {
    /**
     * Static entry point for callers that need the serializer; it is built once in the static
     * block below.
     */
    public static final RemoveContinueWatchingRequestCompanion Companion;
    public final int isKidsProfile;
    public final int subVideoType;
    public final int userId;
    public final int videoId;
    public final int videoType;

    static {
        RemoveContinueWatchingRequestCompanion removeContinueWatchingRequestCompanion = new RemoveContinueWatchingRequestCompanion();
        Companion = removeContinueWatchingRequestCompanion;
    }

    @Override
    public int hashCode() {
        // Combines the fields in constructor order with multiplier 31, so equal objects hash
        // equally. For example, userId=1, videoId=2 and the rest 0 gives ((1*31+2)*31*31*31) =
        // 983103. Large values wrap around in int arithmetic without error.
        return ((((((this.userId * 31) + this.videoId) * 31) + this.videoType) * 31) + this.subVideoType) * 31 + this.isKidsProfile;
    }

    /**
     * Takes every field explicitly and applies no default here, unlike the decoding constructor,
     * which puts 0 in missing optional fields.
     */
    public RemoveContinueWatchingRequest(int userId, int videoId, int videoType, int subVideoType, int isKidsProfile) {
        super();
        this.userId = userId;
        this.videoId = videoId;
        this.videoType = videoType;
        this.subVideoType = subVideoType;
        this.isKidsProfile = isKidsProfile;
    }

    @Override
    public String toString() {
        return "RemoveContinueWatchingRequest(userId=" + this.userId + ", videoId=" + this.videoId + ", videoType=" + this.videoType + ", subVideoType=" + this.subVideoType + ", isKidsProfile=" + this.isKidsProfile + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first. Any non-instance, including null, is unequal; otherwise
        // the five ints are compared in turn, returning false at the first difference.
        if(this == other) {
            return true;
        }

        if(!(other instanceof RemoveContinueWatchingRequest)) {
            return false;
        }

        if(this.userId != ((RemoveContinueWatchingRequest)other).userId) {
            return false;
        }

        if(this.videoId != ((RemoveContinueWatchingRequest)other).videoId) {
            return false;
        }

        if(this.videoType != ((RemoveContinueWatchingRequest)other).videoType) {
            return false;
        }

        if(this.subVideoType != ((RemoveContinueWatchingRequest)other).subVideoType) {
            return false;
        }

        return this.isKidsProfile == ((RemoveContinueWatchingRequest)other).isKidsProfile;
    }

    // Used by the serializer; seen0 flags which properties were present in the input
    public RemoveContinueWatchingRequest(int seen0, int userId, int videoId, int videoType, int subVideoType, int isKidsProfile) {
        super();
        // Mask 7 covers bits 1, 2 and 4, the required user_id, video_id and video_type. If any is
        // missing, for example seen0 = 5 with video_id absent, the library throws a missing-field
        // exception built from the descriptor before any field is assigned.
        if((seen0 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, RemoveContinueWatchingRequestSerializer.INSTANCE.getDescriptor());
        }

        this.userId = userId;
        this.videoId = videoId;
        this.videoType = videoType;
        // Bit 8 marks sub_video_type as read. Without it the field takes the default 0 rather than
        // the placeholder the decoder passed.
        if((seen0 & 8) == 0) {
            this.subVideoType = 0;
        }
        else {
            this.subVideoType = subVideoType;
        }

        // Bit 16 likewise marks is_kids_profile, so with seen0 = 7 both optional fields end up 0.
        if((seen0 & 16) == 0) {
            this.isKidsProfile = 0;
        }
        else {
            this.isKidsProfile = isKidsProfile;
        }
    }

    public static final class RemoveContinueWatchingRequestCompanion {
        public RemoveContinueWatchingRequestCompanion() {
            super();
        }

        /**
         * Returns the shared singleton; no new serializer is created per call.
         */
        public final KSerializer<RemoveContinueWatchingRequest> serializer() {
            return RemoveContinueWatchingRequestSerializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer whose element indices 0-4 match the order of the addElement calls, the
     * childSerializers array and the bits 1, 2, 4, 8 and 16 used while decoding.
     */
    public static final class RemoveContinueWatchingRequestSerializer implements GeneratedSerializer<RemoveContinueWatchingRequest> {
        private static final SerialDescriptor descriptor;
        public static final RemoveContinueWatchingRequestSerializer INSTANCE;

        static {
            RemoveContinueWatchingRequestSerializer removeContinueWatchingRequestSerializer = new RemoveContinueWatchingRequestSerializer();
            INSTANCE = removeContinueWatchingRequestSerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.RemoveContinueWatchingRequest", removeContinueWatchingRequestSerializer, 5);
            pluginDescriptor.addElement("user_id", false);
            pluginDescriptor.addElement("video_id", false);
            pluginDescriptor.addElement("video_type", false);
            // The true flag marks sub_video_type and is_kids_profile as optional, matching the 0
            // defaults in the decoding constructor and the conditional writes in serialize.
            pluginDescriptor.addElement("sub_video_type", true);
            pluginDescriptor.addElement("is_kids_profile", true);
            descriptor = pluginDescriptor;
        }

        private RemoveContinueWatchingRequestSerializer() {
            super();
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // All five elements are ints, so one IntSerializer instance fills every slot.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return RemoveContinueWatchingRequestSerializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public RemoveContinueWatchingRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = RemoveContinueWatchingRequestSerializer.descriptor;
            // Locals start at 0 and matter only for elements whose bit is later set in seen; the
            // constructor decides which values to keep.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int userId = 0;
            int videoId = 0;
            int seen = 0;
            int videoType = 0;
            int readNext = 1;
            int subVideoType = 0;
            int isKidsProfile = 0;
            while(readNext != 0) {
                // A return of -1 (CompositeDecoder.DECODE_DONE) means no elements remain and ends
                // the loop. Every other index is handled whatever its position in the input.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            if(index != 2) {
                                if(index != 3) {
                                    if(index != 4) {
                                        // An index outside 0-4 has no matching field and aborts
                                        // decoding.
                                        throw new UnknownFieldException(index);
                                    }

                                    // If an element appears twice, the later value overwrites the
                                    // earlier one and its bit stays set.
                                    isKidsProfile = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                                    seen |= 16;
                                }
                                else {
                                    subVideoType = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                                    seen |= 8;
                                }
                            }
                            else {
                                videoType = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                                seen |= 4;
                            }
                        }
                        else {
                            videoId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                        }
                    }
                    else {
                        userId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                }
                else {
                    readNext = 0;
                }
            }

            // The structure is closed only after the loop has consumed every element, and before
            // the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Passing seen lets the constructor enforce the required elements and apply defaults;
            // this method itself checks nothing.
            return new RemoveContinueWatchingRequest(seen, userId, videoId, videoType, subVideoType, isKidsProfile);
        }

        @Override
        public void serialize(Encoder encoder, RemoveContinueWatchingRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = RemoveContinueWatchingRequestSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AbstractEncoder output = (AbstractEncoder) compositeEncoder;
            // The required elements 0-2 are written unconditionally, in index order.
            output.encodeIntElement(serialDescriptor, 0, value.userId);
            output.encodeIntElement(serialDescriptor, 1, value.videoId);
            output.encodeIntElement(serialDescriptor, 2, value.videoType);
            // Optional fields are written only when non-default or when defaults must be encoded
            if(output.shouldEncodeElementDefault(serialDescriptor, 3) || value.subVideoType != 0) {
                output.encodeIntElement(serialDescriptor, 3, value.subVideoType);
            }

            if(output.shouldEncodeElementDefault(serialDescriptor, 4) || value.isKidsProfile != 0) {
                output.encodeIntElement(serialDescriptor, 4, value.isKidsProfile);
            }

            compositeEncoder.endStructure(serialDescriptor);
        }
    }

}
