/*
 * Pairs a label string with a url string as an immutable value with field-by-field equality, and
 * converts it to and from kotlinx.serialization formats under the names label and url. Objects are
 * built here only through the mask constructor that deserialize calls, and that constructor
 * requires both elements. serialize writes both elements back as indices 0 and 1. The singleton
 * ResolvedQualitySerializer does all the conversion and also serves as the element serializer of a
 * list in SerializerFactory.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.AbstractEncoder;

@Serializable
public final class ResolvedQuality {
    public static final ResolvedQualityCompanion Companion;
    public final String label;
    public final String url;

    static {
        ResolvedQualityCompanion resolvedQualityCompanion = new ResolvedQualityCompanion();
        Companion = resolvedQualityCompanion;
    }

    @Override
    public int hashCode() {
        // If label hashes to a and url to b, the result is a*31 + b, wrapping on overflow. Both
        // fields are dereferenced, so both must be non-null here.
        return this.label.hashCode() * 31 + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "ResolvedQuality(label=" + this.label + ", url=" + this.url + ")";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ResolvedQuality)) {
            return false;
        }

        // Strings are compared with the null-tolerant Intrinsics.areEqual, label first and then
        // url, returning false at the first mismatch.
        if(!Intrinsics.areEqual(this.label, ((ResolvedQuality)other).label)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.url, ((ResolvedQuality)other).url)) {
            return false;
        }

        return true;
    }

    // Used by the serializer; seen0 flags which properties were present in the input
    public ResolvedQuality(String label, int seen0, String url) {
        super();
        // Mask 3 means both label (bit 1) and url (bit 2) are required. For example, seen0 = 1
        // (url missing) throws a missing-field exception before either field is set. The mask sits
        // between the two strings in the parameter list.
        if((seen0 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, ResolvedQualitySerializer.INSTANCE.getDescriptor());
        }

        this.label = label;
        this.url = url;
    }

    public static final class ResolvedQualityCompanion {
        public ResolvedQualityCompanion() {
            super();
        }

        public final KSerializer<ResolvedQuality> serializer() {
            return ResolvedQualitySerializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer whose indices 0 and 1 match the descriptor, childSerializers and the
     * decoding bits 1 and 2.
     */
    public static final class ResolvedQualitySerializer implements GeneratedSerializer<ResolvedQuality> {
        private static final SerialDescriptor descriptor;
        public static final ResolvedQualitySerializer INSTANCE;

        static {
            ResolvedQualitySerializer resolvedQualitySerializer = new ResolvedQualitySerializer();
            INSTANCE = resolvedQualitySerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.ResolvedQuality", resolvedQualitySerializer, 2);
            // Both elements are added with the optional flag false, matching the required mask 3
            // in the decoding constructor.
            pluginDescriptor.addElement("label", false);
            pluginDescriptor.addElement("url", false);
            descriptor = pluginDescriptor;
        }

        private ResolvedQualitySerializer() {
            super();
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements are strings, so one StringSerializer fills both slots.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, ResolvedQuality value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = ResolvedQualitySerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AbstractEncoder output = (AbstractEncoder) compositeEncoder;
            // Both elements are always written without a default check, since neither has a
            // default.
            output.encodeStringElement(serialDescriptor, 0, value.label);
            output.encodeStringElement(serialDescriptor, 1, value.url);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return ResolvedQualitySerializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ResolvedQuality deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = ResolvedQualitySerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int readNext = 1;
            int seen = 0;
            // Locals start null, but the constructor's mask check ensures that any object it
            // builds got both values from the input.
            String url = null;
            String label = null;
            while(readNext != 0) {
                // Decoding ends at -1. Index 0 fills label and index 1 fills url, each setting its
                // bit, and a repeated element keeps the last value read.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            // Any other index is unknown and aborts decoding.
                            throw new UnknownFieldException(index);
                        }

                        url = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                    else {
                        label = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                }
                else {
                    readNext = 0;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // Arguments follow the constructor's (label, seen0, url) order, not the element order.
            return new ResolvedQuality(label, seen, url);
        }
    }

}
