package model

/** A contact's communications as a sequence that can be read more than once. */
object ContactSequences {
    @JvmStatic
    fun <T> of(items: Sequence<T>): Sequence<T> = items.toList().asSequence()
}
