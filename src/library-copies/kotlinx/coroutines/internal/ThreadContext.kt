/*
 * Saves and later restores the thread-local state of a coroutine context in two steps. b is called
 * before the coroutine code runs and returns a state, and a must receive that same state on the
 * same context afterwards. The shape of the state follows the element count: the
 * NO_THREAD_ELEMENTS marker for none, the single element's own updateThreadContext result for one,
 * or an E_2 for several. a tells these shapes apart by identity first and then by type.
 */
@file:JvmName("ThreadContextKt")

package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Marker state returned when the context holds no thread context elements. */
@JvmField
val a = x_2("NO_THREAD_ELEMENTS")

/** Fold operation that counts the thread context elements of a context. */
@JvmField
val b = A_2(1)

/** Fold operation that finds the single thread context element of a context. */
@JvmField
val c = A_2(2)

/** Fold operation that collects the thread context elements into an [E_2] state. */
@JvmField
val d = A_2(0)

/**
 * Restores the thread context elements of this context from the given [oldState],
 * which was returned earlier by [b].
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.a(oldState: Any?) {
    // This marker means the update found no elements, so there is nothing to restore.
    if (oldState === a) return
    // For several elements, each saved value sits at the same index as its element, so element i
    // is restored with value i.
    if (oldState is E_2) {
        // restore in reverse order of the update
        val elements = oldState.b
        // Restoring runs last to first, so elements updated later are undone first.
        for (i in elements.indices.reversed()) {
            // The !! requires that every element slot was filled during the update; an empty slot
            // throws NullPointerException here.
            elements[i]!!.restoreThreadContext(this, oldState.a[i])
        }
    } else {
        (fold(null, c) as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
    }
}

/**
 * Updates the thread context elements of this context for coroutine execution and returns
 * the state to be passed to [a] afterwards. [countOrElement] is either the number of
 * elements, the single element, or null when it still has to be counted.
 */
@Suppress("UNCHECKED_CAST", "IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
fun CoroutineContext.b(countOrElement: Any?): Any? {
    // Passing a known count or element skips this fold over the whole context.
    val state = countOrElement ?: fold(0, b)!!
    // no thread context elements
    if (state === 0) return a
    // a single element was given
    if (state !is Int) {
        return (state as ThreadContextElement<Any?>).updateThreadContext(this)
    }
    // several elements: collect them into one state
    return fold(E_2(this, state), d)
}
