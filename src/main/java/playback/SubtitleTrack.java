/*
 * A serializable subtitle track made of a language label and a URL, compared and hashed by both
 * fields. The kotlinx serializer writes language as element 0 and url as element 1. When reading,
 * it accepts the elements in either order, records each one found as a bit, and passes the bits to
 * the bitmask constructor, which fails unless both arrived. The public constructor, used by
 * PlaybackSources.addSubtitle, rejects nulls. The Companion exposes the single serializer
 * instance.
 */
package playback;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SubtitleTrack {

    public static final Companion Companion = new Companion();

    /**
     * As built by addSubtitle, this is either the trimmed language text or the slot's fallback,
     * such as "English".
     */
    public final String language;

    public final String url;

    public static final class SubtitleTrackSerializer implements GeneratedSerializer<SubtitleTrack> {
        public final static SubtitleTrackSerializer INSTANCE = new SubtitleTrackSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // Two elements are declared under this serial name, which is what formats record as
            // the type name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.player.SubtitleTrack", INSTANCE, 2);
            // Neither element is optional; their order fixes the indices 0 for language and 1 for
            // url.
            serialDescriptor.addElement("language", false);
            serialDescriptor.addElement("url", false);

            descriptor = serialDescriptor;
        }

        private SubtitleTrackSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, SubtitleTrack obj) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            AbstractEncoder elementEncoder = (AbstractEncoder) output;
            // Writes language first and url second, matching the descriptor indices.
            elementEncoder.encodeStringElement(serialDescriptor, 0, obj.language);
            elementEncoder.encodeStringElement(serialDescriptor, 1, obj.url);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer serializer = StringSerializer.INSTANCE;
            // Both elements use the plain string serializer.
            return new KSerializer[]{serializer, serializer};
        }

        @Override
        public final SubtitleTrack deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);

            String language = null;
            boolean loop = true;
            int seen = 0;
            String url = null;

            while (loop) {
                int index = input.decodeElementIndex(serialDescriptor);
                // An index of -1 marks the end of the input structure.
                if (index == -1) {
                    loop = false;
                } else if (index == 0) {
                    language = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    url = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else throw new UnknownFieldException(index);
            }
            input.endStructure(serialDescriptor);
            // Unread fields stay null here; the constructor's bitmask check throws before such an
            // object can exist.
            return new SubtitleTrack(language, seen, url);
        }
    }

    public static final class Companion {

        public final KSerializer<SubtitleTrack> serializer() { return SubtitleTrackSerializer.INSTANCE; }
    }

    /**
     * Bit 1 stands for language and bit 2 for url; seen = 2 means language was absent, so 3 != 2
     * and a missing-field error is raised.
     */
    public SubtitleTrack(String language, int seen, String url) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SubtitleTrackSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.language = language;
            this.url = url;
        }
    }

    public SubtitleTrack(String language, String url) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(url, "url");
        this.language = language;
        this.url = url;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof SubtitleTrack)) return false;

        SubtitleTrack other = (SubtitleTrack) that;
        return Intrinsics.areEqual(language, other.language)
                && Intrinsics.areEqual(url, other.url);
    }

    @Override
    public final int hashCode() {
        // Hash is language * 31 + url, using the same two fields as equals.
        return url.hashCode() + language.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SubtitleTrack(language=" + language + ", url=" + url + ")";
    }
}
