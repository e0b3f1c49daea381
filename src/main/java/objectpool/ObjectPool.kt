package objectpool

/** Holds released (unused) object instances. */
open class ObjectPool {
    /**
     * Used as a stack: slots below size hold released instances and the rest are null.
     */
    @JvmField
    val pool: Array<Any?>

    @JvmField
    var size = 0

    constructor(maxSize: Int) {
        // A zero or negative size is rejected; the no-argument constructor uses 256.
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        pool = arrayOfNulls(maxSize)
    }

    constructor() {
        pool = arrayOfNulls(256)
    }

    /** Take the last [Object] reference and null out its position in the pool. */
    open fun acquire(): Any? = if (size > 0) {
        val lastIndex = size - 1
        val leased = pool[lastIndex]
        // Clears the slot so the pool stops referencing the leased object.
        pool[lastIndex] = null
        size = lastIndex
        leased
    } else null

    /** Release the instance into the pool if there is room. */
    open fun release(instance: Any) {
        // When the pool is full, the instance is silently dropped.
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /** Release an instance into the pool if there is room; throws if it is already there. */
    open fun releaseIfAbsent(instance: Any) = if ((0 until size).any { pool[it] === instance }) {
        throw IllegalStateException("Already in the pool!")
    } else {
        if (size < pool.size) {
            pool[size] = instance
            size++
            true
        } else {
            // Returns false, not an exception, when the pool is full.
            false
        }
    }
}
