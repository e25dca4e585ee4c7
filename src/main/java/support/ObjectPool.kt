/*
 * A fixed-capacity last-in-first-out pool: acquire pops the most recently released instance, or
 * returns null when the pool is empty.
 */
package support

class ObjectPool<T : Any>(maxSize: Int) {

    val items: Array<Any?>
    var size = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    fun acquire(): T? {
        if (size > 0) {
            val lastItemIndex = size - 1
            val instance = items[lastItemIndex]
            items[lastItemIndex] = null
            size--

            @Suppress("UNCHECKED_CAST")
            return instance as T
        }
        return null
    }

    /**
     * Releasing an instance already pooled, compared by identity, throws an exception. When the
     * pool is full, release returns false and does not keep the instance.
     */
    fun release(instance: T): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }
}
