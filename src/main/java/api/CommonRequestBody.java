/*
 * Carries an optional device identifier and an optional user number as a request payload, and
 * converts it to and from any kotlinx.serialization format. The nested Serializer singleton,
 * reached through Companion.serializer(), works from a two-element descriptor. deserialize
 * collects elements by index into locals plus a presence mask and passes them to the mask-taking
 * constructor. serialize writes each element that is non-null or that the encoder asks to keep as
 * a default. Equality, hashing and toString all work field by field on the two values.
 */
package api;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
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

/**
 * Request body with two optional fields. Either may be null, and a null field is left out when
 * encoding unless compositeEncoder.shouldEncodeElementDefault returns true.
 */
@Serializable
public final class CommonRequestBody {
    /**
     * Shared entry point to the serializer; it holds no state of its own.
     */
    public static final Companion Companion = new Companion();
    /**
     * Null when the element was absent from decoded input, or when null was passed to the
     * two-value constructor.
     */
    public final String deviceId;
    public final Integer userId;

    /**
     * Holds no per-call state, so the single INSTANCE serves every encode and decode. The
     * descriptor built in the static block fixes the element names and their order.
     */
    public static final class Serializer implements GeneratedSerializer<CommonRequestBody> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor constructor receives this same serializer object, so INSTANCE and
            // descriptor refer to each other from class load on.
            CommonRequestBody.Serializer serializer = new CommonRequestBody.Serializer();
            INSTANCE = serializer;
            // The 2 equals the number of addElement calls below. Their order fixes indices 0
            // and 1, which deserialize, serialize, childSerializers and the seenFields bits 1 and
            // 2 all rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.CommonRequestBody", serializer, 2);
            // The true flag marks the element optional. Input without it still decodes, and the
            // field then falls back to null.
            pluginGeneratedSerialDescriptor.addElement("device_id", true);
            pluginGeneratedSerialDescriptor.addElement("user_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries follow descriptor order. Both are wrapped with getNullable so an explicit
            // null in the input is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final CommonRequestBody deserialize(Decoder decoder) {
            // Rejects a null decoder before any reading starts.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            // beginStructure and endStructure must bracket every element read; the format uses
            // them to open and close the object.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String deviceId = null;
            Integer userId = null;
            // Example: input holding only user_id leaves seenFields at 2, so the constructor keeps
            // userId and sets deviceId to null.
            int seenFields = 0;
            boolean reading = true;
            // Runs until index -1. Any index but 0 or 1 throws UnknownFieldException. A repeated
            // element runs its branch again and sets its bit a second time, which changes nothing.
            while (reading) {
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current deviceId is passed in as the previous value; whatever the
                    // decoder returns is what gets stored.
                    deviceId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, deviceId);
                    seenFields |= 1;
                } else if (index == 1) {
                    userId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, userId);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // Closes the object opened by beginStructure, which lets the format finish the
            // structure before the instance is built.
            compositeDecoder.endStructure(descriptor);
            // The mask-taking constructor, not the two-value one, is the step that turns absent
            // elements into nulls.
            return new CommonRequestBody(seenFields, deviceId, userId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, CommonRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // When deviceId is null, the element is written only if the encoder asks for defaults.
            // A Json instance without encodeDefaults therefore drops device_id entirely.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.deviceId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.deviceId);
            }
            // The same rule applies to userId: a null is omitted unless defaults are requested,
            // and it decodes back to null either way.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.userId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.userId);
            }

            // Must pair with the beginStructure call above.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Bit n of seenFields is set when element n was present in the decoded input.
    public CommonRequestBody(int seenFields, String deviceId, Integer userId) {
        // A cleared bit selects null whatever the deviceId argument holds, so a passed value is
        // dropped for an absent element.
        if ((seenFields & 1) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seenFields & 2) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut. After it, both fields are compared with null-safe equality, so two
        // instances with both fields null are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonRequestBody)) {
            return false;
        }
        CommonRequestBody other = (CommonRequestBody) obj;
        if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String deviceId = this.deviceId;
        // Uses the 31 multiplier, with null counting as 0. Example: deviceId null and userId 5
        // gives 0 * 31 + 5 = 5.
        int hashCode = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
        Integer userId = this.userId;
        return hashCode + (userId != null ? userId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // append writes a null field as the text null, for example
        // CommonRequestBody(deviceId=null, userId=7).
        StringBuilder builder = new StringBuilder("CommonRequestBody(deviceId=");
        builder.append(this.deviceId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE on every call.
         */
        public final KSerializer<CommonRequestBody> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stores both values as given, null included, with no presence mask. The arguments come as
     * userId first, the reverse of the descriptor order, so callers must not swap them.
     */
    public CommonRequestBody(Integer userId, String deviceId) {
        this.deviceId = deviceId;
        this.userId = userId;
    }
}
