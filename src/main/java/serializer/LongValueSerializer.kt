/*
 * Lenient Long serializer. From JSON it parses the primitive's text, so 90000 and "90000" both
 * give 90000L, while other decoders read a plain long. Serializing always writes a number.
 */
package serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/** A long that the server sends either as a JSON number or as a numeric string. */
object LongValueSerializer : KSerializer<Long> {
    override val descriptor = PrimitiveSerialDescriptor("serializer.LongValueSerializer", PrimitiveKind.LONG)

    /**
     * Non-numeric text, JSON null or a value beyond the Long range makes toLong throw
     * NumberFormatException. An array or an object fails in jsonPrimitive.
     */
    override fun deserialize(decoder: Decoder): Long =
        if (decoder is JsonDecoder) decoder.decodeJsonElement().jsonPrimitive.content.toLong() else decoder.decodeLong()

    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)
}
