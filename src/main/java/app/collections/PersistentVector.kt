/*
 * Serves reads from a 32-way trie: the final block of up to 32 elements lives in tail, earlier
 * ones in leaves under root, reached by stepping down from shift in fives; iterators get height
 * shift / 5 + 1.
 */
package app.collections

import app.common.Closeables
import app.util.IndexChecks

class PersistentVector(
    val root: Array<Any?>,
    val tail: Array<Any?>,
    override val size: Int,
    val shift: Int,
) : AbstractPersistentList<Any?>() {
    
    init {
        require(size > 32) {
            "Trie-based persistent vector should have at least 33 elements, got $size"
        }
    }
    
    override fun get(index: Int): Any? {
        IndexChecks.checkElementIndex(index, size)
        // Indices from the start of the last 32-element block on are kept in the tail
        return if (index >= ((size - 1) and 0x1f.inv())) {
            tail[index and 0x1f]
        } else {
            var node: Array<Any?> = root
            for (level in shift downTo 1 step 5) {
                node = node[Closeables.indexSegment(index, level)] as Array<Any?>
            }
            node[index and 0x1f]
        }
    }
    
    override fun listIterator(index: Int): ListIterator<Any?> {
        IndexChecks.checkPositionIndex(index, size)
        return PersistentVectorIterator(index, size, shift / 5 + 1, root, tail)
    }
}
