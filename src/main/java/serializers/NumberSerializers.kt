/*
 * Serializer objects under the names the models reference. Each one delegates every member,
 * descriptor included, to BoxedIntSerializer or LongValueSerializer, so it decodes, encodes and
 * describes itself exactly as that serializer does.
 */
package serializers

import kotlinx.serialization.KSerializer
import serializer.BoxedIntSerializer
import serializer.LongValueSerializer

// The names the models give the lenient number serializers; each is the one in package serializer.
object IntValueSerializer : KSerializer<Int> by BoxedIntSerializer
object DefaultIntSerializer : KSerializer<Int> by BoxedIntSerializer
object IntAsNumberSerializer : KSerializer<Int> by BoxedIntSerializer
object IntFieldSerializer : KSerializer<Int> by BoxedIntSerializer
object LongFieldSerializer : KSerializer<Long> by LongValueSerializer
object DefaultLongSerializer : KSerializer<Long> by LongValueSerializer
