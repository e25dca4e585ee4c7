package serializer

import kotlinx.serialization.KSerializer

/** The name ContentDetailResult gives BoxedIntSerializer. */
object IntValueSerializer : KSerializer<Int> by BoxedIntSerializer
