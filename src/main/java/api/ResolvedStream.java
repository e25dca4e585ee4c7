/*
 * Describes one playable stream: a required url plus type, request headers, quality and subtitle
 * lists and an expiry time, each of which has a default. The nested serializer reads elements in
 * whatever order the decoder yields them and keeps a bitmask of which ones appeared. It hands the
 * values and the mask to the mask-taking constructor, which substitutes defaults for absent
 * elements. On output, an optional element is written only when it differs from its default or the
 * encoder asks for defaults. Serializers for the three collection elements come from the shared
 * lazy array, indexed by element number.
 */
package api;

import util.DataClassHelpers;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

@Serializable
public final class ResolvedStream {
    /**
     * Entry point for obtaining this class's serializer.
     */
    public static final ResolvedStreamCompanion Companion = new ResolvedStreamCompanion();
    /**
     * Slot n serves element n; slots 0, 1 and 5 stay null because the string and long elements use
     * built-in serializers directly.
     */
    public static final Lazy[] serializers;
    public final long expiresAt;
    public final Map headers;
    public final List qualities;
    public final List subtitles;
    public final String type;
    public final String url;

    public static final class ResolvedStreamCompanion {
        public final KSerializer<ResolvedStream> serializer() {
            return ResolvedStream.ResolvedStreamSerializer.INSTANCE;
        }
    }

    static {
        // Serializers of headers, qualities and subtitles are created on first use
        SerializerFactory factory = new SerializerFactory(0);
        // PUBLICATION mode lets racing threads each run a factory on first use, while every one of
        // them ends up seeing a single published serializer.
        serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(1)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(2)), null};
    }

    // Bit n of seen is set when element n was present in the decoded input
    public ResolvedStream(int seen, String url, String type, Map headers, List qualities, List subtitles, long expiresAt) {
        // Element 0 (url) is the only required one. Without bit 0 the call throws an exception
        // naming the missing fields, and the throw after it only marks that this path ends.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ResolvedStreamSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        // For example, seen = 1 (only url decoded) gives type "hls", empty headers, empty
        // qualities and subtitles, and expiresAt 0. seen = 33 also keeps the decoded expiresAt.
        if ((seen & 2) == 0) {
            this.type = "hls";
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.headers = MapsKt.emptyMap();
        } else {
            this.headers = headers;
        }
        if ((seen & 8) == 0) {
            this.qualities = EmptyList.INSTANCE;
        } else {
            this.qualities = qualities;
        }
        if ((seen & 16) == 0) {
            this.subtitles = EmptyList.INSTANCE;
        } else {
            this.subtitles = subtitles;
        }
        if ((seen & 32) == 0) {
            this.expiresAt = 0L;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two streams are equal only when all six fields match, with maps and lists compared
        // through their own equals.
        if (!(obj instanceof ResolvedStream streamInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, streamInfo.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, streamInfo.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, streamInfo.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualities, streamInfo.qualities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitles, streamInfo.subtitles)) {
            return false;
        }
        return this.expiresAt == streamInfo.expiresAt;
    }

    public final int hashCode() {
        // Folds the fields in declaration order: url and type go through
        // DataClassHelpers.hashWith, then the running total is multiplied by 31 before headers,
        // qualities, subtitles and expiresAt are each added.
        return Long.hashCode(this.expiresAt) + ((this.subtitles.hashCode() + ((this.qualities.hashCode() + ((this.headers.hashCode() + DataClassHelpers.hashWith(this.url.hashCode() * 31, 31, this.type)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResolvedStream(url=");
        sb.append(this.url);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", qualities=");
        sb.append(this.qualities);
        sb.append(", subtitles=");
        sb.append(this.subtitles);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(")");
        return sb.toString();
    }

    public static final class ResolvedStreamSerializer implements GeneratedSerializer<ResolvedStream> {
        public static final ResolvedStreamSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            ResolvedStreamSerializer resolvedStreamSerializer = new ResolvedStreamSerializer();
            INSTANCE = resolvedStreamSerializer;
            // The serial name, the element count 6 and the six addElement calls must agree with
            // the indexes used in deserialize, serialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.ResolvedStream", resolvedStreamSerializer, 6);
            // The boolean marks an element optional, and only url is marked required.
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("headers", true);
            pluginGeneratedSerialDescriptor.addElement("qualities", true);
            pluginGeneratedSerialDescriptor.addElement("subtitles", true);
            // The wire name is expires_at, unlike the field name.
            pluginGeneratedSerialDescriptor.addElement("expires_at", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ResolvedStreamSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy[] serializers = ResolvedStream.serializers;
            // The order follows the element indexes, and getValue forces each lazy collection
            // serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue(), LongSerializer.INSTANCE};
        }

        @Override
        public final ResolvedStream deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            Lazy[] serializers = ResolvedStream.serializers;
            String url = null;
            String type = null;
            Map map = null;
            List list = null;
            List list2 = null;
            long expiresAt = 0;
            int seen = 0;
            boolean running = true;
            while (running) {
                // Returns -1 when the structure has no more elements; any index outside 0 to 5 is
                // rejected as an unknown field.
                int index = compositeDecoder.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        url = compositeDecoder.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        type = compositeDecoder.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The value decoded so far is passed back, so a repeated element can be
                        // merged into it or replace it, depending on the format.
                        map = (Map) compositeDecoder.decodeSerializableElement(desc, 2, (DeserializationStrategy) serializers[2].getValue(), map);
                        seen |= 4;
                        break;
                    case 3:
                        list = (List) compositeDecoder.decodeSerializableElement(desc, 3, (DeserializationStrategy) serializers[3].getValue(), list);
                        seen |= 8;
                        break;
                    case 4:
                        list2 = (List) compositeDecoder.decodeSerializableElement(desc, 4, (DeserializationStrategy) serializers[4].getValue(), list2);
                        seen |= 16;
                        break;
                    case 5:
                        expiresAt = compositeDecoder.decodeLongElement(desc, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(desc);
            // Absent elements are still null or 0 here, and the constructor replaces them using
            // seen.
            return new ResolvedStream(seen, url, type, map, list, list2, expiresAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, ResolvedStream value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            Lazy[] serializers = ResolvedStream.serializers;
            ResolvedStream streamInfo = value;
            AbstractEncoder abstractEncoder = (AbstractEncoder) compositeEncoder;
            abstractEncoder.encodeStringElement(desc, 0, streamInfo.url);
            // With defaults not requested, a stream of type "hls" leaves the type element out, and
            // decoding puts "hls" back, so the round trip keeps the value.
            if (abstractEncoder.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(streamInfo.type, "hls")) {
                abstractEncoder.encodeStringElement(desc, 1, streamInfo.type);
            }
            if (abstractEncoder.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(streamInfo.headers, MapsKt.emptyMap())) {
                abstractEncoder.encodeSerializableElement(desc, 2, (SerializationStrategy) serializers[2].getValue(), streamInfo.headers);
            }
            if (abstractEncoder.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(streamInfo.qualities, EmptyList.INSTANCE)) {
                abstractEncoder.encodeSerializableElement(desc, 3, (SerializationStrategy) serializers[3].getValue(), streamInfo.qualities);
            }
            if (abstractEncoder.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(streamInfo.subtitles, EmptyList.INSTANCE)) {
                abstractEncoder.encodeSerializableElement(desc, 4, (SerializationStrategy) serializers[4].getValue(), streamInfo.subtitles);
            }
            if (abstractEncoder.shouldEncodeElementDefault(desc, 5) || streamInfo.expiresAt != 0) {
                // Calling encodeElement and then encodeLong writes the long under element 5, in
                // two steps.
                abstractEncoder.encodeElement(desc, 5);
                abstractEncoder.encodeLong(streamInfo.expiresAt);
            }
            compositeEncoder.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
