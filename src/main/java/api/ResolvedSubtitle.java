/*
 * Pairs a subtitle label with its URL, both required, and adds a generated serializer.
 * Deserializing collects the two string elements in any order and sets one bit per element. The
 * constructor rejects the result unless both bits are set. Serializing always writes both
 * elements, label first.
 */
package api;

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
public final class ResolvedSubtitle {
    /**
     * Entry point for obtaining this class's serializer.
     */
    public static final ResolvedSubtitleCompanion Companion = new ResolvedSubtitleCompanion();
    public final String label;
    public final String url;

    public static final class ResolvedSubtitleCompanion {
        public final KSerializer<ResolvedSubtitle> serializer() {
            return ResolvedSubtitle.ResolvedSubtitleSerializer.INSTANCE;
        }
    }

    // Both elements are required: seen must have bits 0 and 1 set
    public ResolvedSubtitle(String label, int seen, String url) {
        // For example, seen = 1 (only label decoded) gives 1 & 3 = 1, so the call throws naming
        // url as missing, while seen = 3 passes. The parameter order label, seen, url must match
        // the call in deserialize.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ResolvedSubtitleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two subtitles are equal only when both label and url match.
        if (!(obj instanceof ResolvedSubtitle subtitleInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, subtitleInfo.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, subtitleInfo.url);
    }

    public final int hashCode() {
        // The label hash times 31 plus the url hash, consistent with equals comparing exactly
        // these two fields.
        return this.url.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResolvedSubtitle(label=");
        sb.append(this.label);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }

    public static final class ResolvedSubtitleSerializer implements GeneratedSerializer<ResolvedSubtitle> {
        public static final ResolvedSubtitleSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            ResolvedSubtitleSerializer resolvedSubtitleSerializer = new ResolvedSubtitleSerializer();
            INSTANCE = resolvedSubtitleSerializer;
            // The element count 2 must match the two addElement calls that follow, and false marks
            // both elements required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.ResolvedSubtitle", resolvedSubtitleSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ResolvedSubtitleSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order label then url matches indexes 0 and 1.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final ResolvedSubtitle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            int seen = 0;
            String label = null;
            String url = null;
            boolean running = true;
            while (running) {
                // -1 ends the loop, 0 and 1 fill label and url, and any other index throws
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    label = compositeDecoder.decodeStringElement(desc, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    url = compositeDecoder.decodeStringElement(desc, 1);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(desc);
            // A missing element leaves its local null, and the constructor catches that through
            // seen.
            return new ResolvedSubtitle(label, seen, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, ResolvedSubtitle value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            ResolvedSubtitle subtitleInfo = value;
            AbstractEncoder abstractEncoder = (AbstractEncoder) compositeEncoder;
            // No default check is made because neither element has a default.
            abstractEncoder.encodeStringElement(desc, 0, subtitleInfo.label);
            abstractEncoder.encodeStringElement(desc, 1, subtitleInfo.url);
            compositeEncoder.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
