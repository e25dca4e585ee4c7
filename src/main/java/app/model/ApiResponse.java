/*
 * Wraps a server reply that carries a payload of type T, a status code, message texts and paging
 * counters, and maps it to and from kotlinx.serialization formats. Serializer reads keys in any
 * order and records the eight it has seen in a bitmask. It hands that mask to the constructor,
 * which fills defaults for the rest. On the way out, serialize writes only the fields that differ
 * from those defaults, unless the format asks for defaults. Callers get a Serializer for a given T
 * through Companion.serializer, then read the outcome with isSuccess and getErrorMessage.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.AbstractEncoder;

@Serializable
public final class ApiResponse<T> {
    /**
     * Entry point for building a serializer. The payload serializer must be supplied because T
     * cannot be known here.
     */
    public static final Companion Companion = new Companion();
    /**
     * Status code. It becomes 400 when the key is absent, so a reply with no status reads as not
     * successful.
     */
    public final int status;
    public final String message;
    public final String errors;
    /**
     * Payload, decoded by the serializer given to Serializer. It is null when the key is absent or
     * explicitly null.
     */
    public final T result;
    /**
     * The three paging counters and the more-pages flag are nullable, and they stay null when the
     * reply carries no paging data.
     */
    public final Integer totalRows;
    public final Integer totalPage;
    public final Integer currentPage;
    public final Boolean morePage;

    static {
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.ApiResponse", null, 8);
        generatedSerialDescriptor.addElement("status", true);
        generatedSerialDescriptor.addElement("message", true);
        generatedSerialDescriptor.addElement("errors", true);
        generatedSerialDescriptor.addElement("result", true);
        generatedSerialDescriptor.addElement("total_rows", true);
        generatedSerialDescriptor.addElement("total_page", true);
        generatedSerialDescriptor.addElement("current_page", true);
        generatedSerialDescriptor.addElement("more_page", true);
    }

    // Each bit of seen marks a field that was present in the input; missing fields take their defaults.
    public ApiResponse(int seen, int status, String message, String errors, T result, Integer totalRows, Integer totalPage, Integer currentPage, Boolean morePage) {
        // Worked example: seen = 9 (bits 1 and 8) keeps status and result and sets message,
        // errors, the three counters and morePage to null. This first test is written as an
        // inequality but behaves like the others, so seen = 8 gives status 400 whatever status
        // argument is passed.
        if (1 != (seen & 1)) {
            this.status = 400;
        } else {
            this.status = status;
        }
        if (0 == (seen & 2)) {
            this.message = null;
        } else {
            this.message = message;
        }
        if (0 == (seen & 4)) {
            this.errors = null;
        } else {
            this.errors = errors;
        }
        if (0 == (seen & 8)) {
            this.result = null;
        } else {
            this.result = result;
        }
        if (0 == (seen & 16)) {
            this.totalRows = null;
        } else {
            this.totalRows = totalRows;
        }
        if (0 == (seen & 32)) {
            this.totalPage = null;
        } else {
            this.totalPage = totalPage;
        }
        if (0 == (seen & 64)) {
            this.currentPage = null;
        } else {
            this.currentPage = currentPage;
        }
        if (0 == (seen & 128)) {
            this.morePage = null;
        } else {
            this.morePage = morePage;
        }
    }

    /**
     * Returns the first non-null of message and errors, else a fixed text. Only null is skipped,
     * so an empty message string is returned as is and hides any errors text.
     */
    public final String getErrorMessage() {
        String msg;
        String message = this.message;
        if (message != null) {
            msg = message;
        } else {
            String errors = this.errors;
            if (errors != null) {
                msg = errors;
            } else {
                msg = "Request failed";
            }
        }
        return msg;
    }

    /**
     * Only a status of exactly 200 counts as success. A missing status becomes 400, and any other
     * code, 201 included, reads as failure.
     */
    public final boolean isSuccess() {
        return this.status == 200;
    }

    /**
     * Compares all eight fields, using null-safe comparison for the nullable ones and the payload.
     * The type argument itself is not checked, so responses with equal fields are equal whatever T
     * they were declared with.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResponse)) {
            return false;
        }
        ApiResponse apiResponse = (ApiResponse) other;
        if (this.status != apiResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, apiResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, apiResponse.errors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, apiResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalRows, apiResponse.totalRows)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPage, apiResponse.totalPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPage, apiResponse.currentPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.morePage, apiResponse.morePage)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme, each null counting as
     * 0. Objects equal under equals therefore hash alike, as long as the payload's own hashCode
     * agrees with its equals.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.status * 31;
        // Contribution of morePage, left at 0 when it is null.
        int i = 0;
        String message = this.message;
        int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        String errors = this.errors;
        int hashCode3 = (hashCode2 + (errors == null ? 0 : errors.hashCode())) * 31;
        Object result = this.result;
        int hashCode4 = (hashCode3 + (result == null ? 0 : result.hashCode())) * 31;
        Integer totalRows = this.totalRows;
        int hashCode5 = (hashCode4 + (totalRows == null ? 0 : totalRows.hashCode())) * 31;
        Integer totalPage = this.totalPage;
        int hashCode6 = (hashCode5 + (totalPage == null ? 0 : totalPage.hashCode())) * 31;
        Integer currentPage = this.currentPage;
        int hashCode7 = (hashCode6 + (currentPage == null ? 0 : currentPage.hashCode())) * 31;
        Boolean morePage = this.morePage;
        if (morePage != null) {
            i = morePage.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        return "ApiResponse(status=" + this.status + ", message=" + this.message + ", errors=" + this.errors + ", result=" + this.result + ", totalRows=" + this.totalRows + ", totalPage=" + this.totalPage + ", currentPage=" + this.currentPage + ", morePage=" + this.morePage + ")";
    }

    /**
     * Has no shared instance, unlike the non-generic models, because each one carries the
     * serializer for T and its own descriptor.
     */
    public static final class Serializer<T> implements GeneratedSerializer<ApiResponse<T>> {
        private final SerialDescriptor descriptor;
        /**
         * Serializer for the payload type. The public constructor sets it right after the
         * descriptor is built, and it is used for result in childSerializers, deserialize and
         * serialize.
         */
        private KSerializer<?> typeSerial0;

        /**
         * Builds the eight-element descriptor with this instance as its owner. The names are the
         * wire keys, and their order fixes the indices 0 to 7 used in every method below. Every
         * element is marked optional, which is why missing keys are accepted.
         */
        private Serializer() {
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.ApiResponse", this, 8);
            generatedSerialDescriptor.addElement("status", true);
            generatedSerialDescriptor.addElement("message", true);
            generatedSerialDescriptor.addElement("errors", true);
            generatedSerialDescriptor.addElement("result", true);
            generatedSerialDescriptor.addElement("total_rows", true);
            generatedSerialDescriptor.addElement("total_page", true);
            generatedSerialDescriptor.addElement("current_page", true);
            generatedSerialDescriptor.addElement("more_page", true);
            this.descriptor = generatedSerialDescriptor;
        }

        public Serializer(KSerializer<T> typeSerial0) {
            this();
            this.typeSerial0 = typeSerial0;
        }

        private KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        /**
         * Returns one serializer per element in index order. Only status is non-nullable;
         * everything else, payload included, accepts null.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(this.typeSerial0), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        /**
         * Reads elements in whatever order the decoder yields them until it reports -1, setting
         * bit 1 << index for each one read; an index outside 0 to 7 throws UnknownFieldException.
         * A key that appears twice is decoded again, with the earlier value passed as the previous
         * value. The constructor then replaces absent fields using the mask, so the local status
         * of 0 never reaches the result: with no status key it becomes 400.
         */
        @Override
        public final ApiResponse<T> deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String message = null;
            String errors = null;
            T result = null;
            Integer totalRows = null;
            Integer totalPage = null;
            Integer currentPage = null;
            Boolean morePage = null;
            int seen = 0;
            int status = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        status = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                        seen |= 2;
                        continue;
                    case 2:
                        errors = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errors);
                        seen |= 4;
                        continue;
                    case 3:
                        // The payload goes through typeSerial0, and a null in the input stays
                        // null.
                        result = (T) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) this.typeSerial0, result);
                        seen |= 8;
                        continue;
                    case 4:
                        totalRows = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, totalRows);
                        seen |= 16;
                        continue;
                    case 5:
                        totalPage = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, totalPage);
                        seen |= 32;
                        continue;
                    case 6:
                        currentPage = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, currentPage);
                        seen |= 64;
                        continue;
                    case 7:
                        morePage = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, morePage);
                        seen |= 128;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must follow the loop so the decoder closes the object before the
            // response is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new ApiResponse<>(seen, status, message, errors, result, totalRows, totalPage, currentPage, morePage);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        /**
         * Writes each element only when shouldEncodeElementDefault allows it or the value differs
         * from its default, which is 400 for status and null for the rest. For example, a response
         * with status 400 and every other field null encodes as an object with no keys when
         * defaults are off. Decoding that object gives back an equal response.
         */
        @Override
        public final void serialize(Encoder encoder, ApiResponse<T> value) {
            Boolean morePage = value.morePage;
            Integer currentPage = value.currentPage;
            Integer totalPage = value.totalPage;
            Integer totalRows = value.totalRows;
            Object result = value.result;
            String errors = value.errors;
            String message = value.message;
            int status = value.status;
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Payload serializer used for the result element below.
            KSerializer<?> typeSerial0 = this.typeSerial0;
            // Fields still holding their default value are skipped unless the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || status != 400) {
                ((AbstractEncoder) compositeEncoder).encodeIntElement(serialDescriptor, 0, status);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || message != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || errors != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errors);
            }
            // A null result is left out entirely rather than written as null, unless defaults are
            // requested.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || result != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) typeSerial0, result);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || totalRows != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, totalRows);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || totalPage != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, totalPage);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || currentPage != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, currentPage);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || morePage != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, morePage);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Exposes the payload serializer as the single type-argument serializer.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }
    }

    public static final class Companion {
        /**
         * Makes a fresh Serializer on every call, wrapping the given payload serializer.
         */
        public final <T> KSerializer<ApiResponse<T>> serializer(KSerializer<T> typeSerial0) {
            return new Serializer<>(typeSerial0);
        }
    }
}
