/*
 * Reads one JSON element from the tree reader's lexer, dispatching on the next token to the
 * string, object or array reader. Only the object reader receives the deep-recursion scope.
 */
package app.json.tree

import app.json.ApiMessage

class DeepRecursiveReader(private val scope: DeepRecursiveScope<kotlin.Unit, ApiMessage>, private val reader: JsonTreeReader) {
    suspend fun read(): ApiMessage {
        val lexer: JsonLexer = reader.lexer
        // Picks the reader by the code of the next token
        return when (lexer.peekNextToken().toInt()) {
            1 -> reader.readString(true)
            0 -> reader.readString(false)
            6 -> reader.readObject(scope)
            8 -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
