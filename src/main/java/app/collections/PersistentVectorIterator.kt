/*
 * Walks a persistent vector both ways by index, reading each element straight from the trie or the
 * tail array. The cursor index is the only state.
 */
package app.collections

import app.common.Closeables

/** List iterator over a trie of 32-wide nodes ([height] levels including the leaves) followed by [tail]. */
class PersistentVectorIterator(
    private var index: Int,
    private val size: Int,
    private val height: Int,
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
) : ListIterator<Any?> {
    /**
     * Index of the first element held in tail: size-1 rounded down to a multiple of 32. For
     * example, size 70 gives 69 & ~31 = 64.
     */
    private val tailStart = (size - 1) and 0x1f.inv()

    private fun elementAt(i: Int): Any? {
        if (i >= tailStart) return tail[i and 0x1f]
        var node = root
        // Descends from root by 5 bits per level, picking each child with that slice of i. With
        // height 2 only shift 5 runs; the leaf slot is then i's low 5 bits.
        for (level in (height - 1) * 5 downTo 1 step 5) {
            @Suppress("UNCHECKED_CAST")
            node = node[Closeables.indexSegment(i, level)] as Array<Any?>
        }
        return node[i and 0x1f]
    }

    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        // Returns the element at the cursor, then moves past it. previous pre-decrements, so next
        // followed by previous yields the same element.
        return elementAt(index++)
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        return elementAt(--index)
    }
}
