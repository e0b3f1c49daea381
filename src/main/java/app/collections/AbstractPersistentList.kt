package app.collections

/** Base of the immutable lists: a read-only list whose elements never change once built. */
abstract class AbstractPersistentList<E> : AbstractList<E>()
