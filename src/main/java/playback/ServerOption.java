/*
 * A serializable server entry made of a display name and a URL, compared and hashed by both
 * fields. The kotlinx serializer writes name as element 0 and url as element 1. When reading, it
 * accepts the elements in any order, records each one found as a bit, and hands the bits to the
 * bitmask constructor, which fails unless both were present. The public constructor is the one
 * used in code, for example by PlaybackSources, and it rejects null arguments. The Companion
 * exposes the single serializer instance.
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
public final class ServerOption {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String url;

    /**
     * Deserialization constructor: bit 1 marks name as read and bit 2 marks url. A value of 3
     * means both were read; seen = 1 (url absent) fails the test and raises a missing-field error
     * naming the absent element.
     */
    public ServerOption(String name, int seen, String url) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ServerOptionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerOption)) {
            return false;
        }
        ServerOption that = (ServerOption) obj;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public final int hashCode() {
        // Hash is name * 31 + url, matching the two fields compared in equals.
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ServerOption(name=" + this.name + ", url=" + this.url + ")";
    }

    public ServerOption(String name, String url) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
    }

    public static final class ServerOptionSerializer implements GeneratedSerializer<ServerOption> {

        public static final ServerOptionSerializer INSTANCE = new ServerOptionSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // The descriptor declares two elements under this serial name, which is the type name
            // formats see rather than the Java class name.
            PluginGeneratedSerialDescriptor serverOptionSerializer = new PluginGeneratedSerialDescriptor("com.cymeza.tv.player.ServerOption", INSTANCE, 2);
            // Both elements are required, and their order here fixes the indices 0 and 1 used by
            // serialize and deserialize.
            serverOptionSerializer.addElement("name", false);
            serverOptionSerializer.addElement("url", false);
            descriptor = serverOptionSerializer;
        }

        private ServerOptionSerializer() {
        }

        /**
         * Each of the two elements is a plain string.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final ServerOption deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);

            String name = null;
            boolean reading = true;
            int seen = 0;
            String url = null;
            while (reading) {
                // An index of -1 signals the end of the structure, which ends the loop.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    url = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding instead of skipping the element.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // name or url can still be null here when absent from input; the bitmask constructor
            // then throws before any field is set.
            return new ServerOption(name, seen, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, ServerOption obj) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            AbstractEncoder elementEncoder = (AbstractEncoder) output;
            // Writes the elements in descriptor order, name first and url second.
            elementEncoder.encodeStringElement(serialDescriptor, 0, obj.name);
            elementEncoder.encodeStringElement(serialDescriptor, 1, obj.url);
            output.endStructure(serialDescriptor);
        }

        /**
         * No type parameters, so there are no extra serializers.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need this type's serializer, returning the shared
         * singleton.
         */
        public final KSerializer<ServerOption> serializer() {
            return ServerOptionSerializer.INSTANCE;
        }
    }
}
