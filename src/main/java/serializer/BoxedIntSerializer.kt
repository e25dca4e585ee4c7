/*
 * Lenient Int serializer. From JSON it reads the element as a primitive and parses its text, so
 * both 5 and "5" give 5, while other decoders read a plain int. Serializing always writes a
 * number, so a value read from "5" is written back as 5.
 */
package serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/** An int that the server sends either as a JSON number or as a numeric string. */
object BoxedIntSerializer : KSerializer<Int> {
    override val descriptor = PrimitiveSerialDescriptor("serializer.BoxedIntSerializer", PrimitiveKind.INT)

    /**
     * Text that is not an int, such as "1.5", JSON null or a value beyond the Int range, makes
     * toInt throw NumberFormatException. An array or an object fails earlier, in jsonPrimitive.
     */
    override fun deserialize(decoder: Decoder): Int =
        if (decoder is JsonDecoder) decoder.decodeJsonElement().jsonPrimitive.content.toInt() else decoder.decodeInt()

    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)
}
