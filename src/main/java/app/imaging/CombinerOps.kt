/*
 * Packs many small Rx callbacks into one class: the constructor's kind picks which branch each
 * interface method runs, and the companion object pre-builds one instance per kind. One group of
 * kinds turns a list and a new event into a longer list and then tests that list for an entry
 * without an error. Another group pairs values with timestamps, slides a two-item window and
 * filters by the time gap. The rest unwrap Optional and Result values, wrap values as Result,
 * enforce non-null parts or build tuples.
 */
package app.imaging

import io.reactivex.rxjava3.core.Observable
import java.util.NoSuchElementException
import java.util.Optional
import java.util.concurrent.TimeUnit

/** Shared implementation of small Rx callbacks; [kind] selects which one an instance performs. */
@Suppress("UNCHECKED_CAST")
class CombinerOps(private val kind: Int) :
    io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>,
    io.reactivex.rxjava3.functions.Predicate<Any>,
    io.reactivex.rxjava3.functions.Function<Any, Any>,
    io.reactivex.rxjava3.functions.Function4<Any, Any, Any, Any, Any>,
    io.reactivex.rxjava3.functions.Function5<Any, Any, Any, Any, Any, Any> {

    /**
     * Kinds 0, 2 and 5 return a new list with the event appended and leave the old list unchanged.
     * Every other kind slides a window: Pair(a, b) with event c gives Pair(b, c).
     */
    override fun apply(list: Any, event: Any): Any {
        return when (kind) {
            0 -> (list as List<AmbKeyValueResult<*, *>>) + (event as AmbKeyValueResult<*, *>)
            2 -> (list as List<AmbValueResult<*, *>>) + (event as AmbValueResult<*, *>)
            5 -> (list as List<AmbResult>) + (event as AmbResult)
            // Shift the window: the previous latest becomes the earlier entry.
            14 -> Pair((list as Pair<*, *>).second, event)
            else -> Pair((list as Pair<*, *>).second, event)
        }
    }

    override fun apply(value: Any): Any {
        when (kind) {
            4 -> {
                val results = value as List<AmbValueResult<*, *>>
                // Takes the last entry that holds a value. For values x, null, y it returns y.
                val match = results.lastOrNull { it.value != null }
                match?.value?.let { return it }
                // No result carries a value: fail with every recorded error attached.
                val error = RuntimeException()
                for (entry in results) {
                    entry.error?.let { error.addSuppressed(it) }
                }
                // The thrown exception has no message of its own, only the suppressed errors, and
                // none at all when the list is empty.
                throw error
            }
            // Pairs the value with wall-clock milliseconds, which is the Number that the timestamp
            // test reads as second.
            9 -> return value to System.currentTimeMillis()
            10 -> {
                // Expects a window whose latest item is itself a pair and returns that pair's
                // first part; a null there throws.
                val (_, latest) = value as Pair<*, *>
                return (latest as Pair<*, *>).first!!
            }
            11 -> return (value as CharSequence).toString()
            // An empty string maps at once to id.g0_2.a. Any other string gets a 200 ms timer on
            // the computation scheduler.
            12 -> return if ((value as String).isEmpty()) id.g0_2.a else Observable.timer(200L, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation())
            13 -> {
                val op = value as Optional<*>
                // An empty Optional fails the stream instead of passing null on.
                return if (op.isPresent) op.get() else throw NoSuchElementException("optional value must be present")
            }
            15 -> {
                val (first, second) = value as Pair<*, *>
                return Pair(first!!, second)
            }
            16 -> return Result.success(value)
            17 -> return Result.failure<Any>(value as Throwable)
            18 -> {
                val result = value as Result<*>
                val ex = result.exceptionOrNull()
                // A failure rethrows its stored exception. A success with a null value fails the
                // cast to Any.
                if (ex != null) {
                    throw ex
                }
                return result.getOrNull() as Any
            }
            19 -> return Result.success(value)
            21 -> {
                val (first, second) = value as Pair<*, *>
                return Pair(first, second!!)
            }
            else -> {
                // Reached by kind 20 and by any kind with no branch above; a null element stops
                // the whole conversion.
                val items = value as Array<*>
                return items.toList().map { it ?: throw NullPointerException("null cannot be cast to non-null type T") }
            }
        }
    }

    /**
     * Kinds 1, 3 and 6 pass when at least one entry has no error. With stamps 1000 and 1700 the
     * gap of 700 passes; with 1000 and 1500 the gap of 500 is dropped.
     */
    override fun test(list: Any): Boolean {
        return when (kind) {
            1 -> (list as List<AmbKeyValueResult<*, *>>).any { it.error == null }
            3 -> (list as List<AmbValueResult<*, *>>).any { it.error == null }
            6 -> (list as List<AmbResult>).any { it.error == null }
            else -> {
                // Passes when there is no earlier entry or the two timestamps are more than 600 ms apart.
                val (previous, current) = list as Pair<Pair<*, Number>?, Pair<*, Number>>
                previous == null || current.second.toLong() - previous.second.toLong() > 600
            }
        }
    }

    /**
     * Builds a Quintuple for every kind, including 8.
     */
    override fun apply(a: Any, b: Any, c: Any, d: Any, e: Any): Any {
        return when (kind) {
            8 -> Quintuple(a, b, c, d, e)
            else -> Quintuple(a, b, c, d, e)
        }
    }

    /**
     * Builds a Quadruple whatever the kind is.
     */
    override fun apply(a: Any, b: Any, c: Any, d: Any): Any {
        return Quadruple(a, b, c, d)
    }

    /**
     * The instances hold no state besides kind, so the same one can be reused across streams.
     */
    companion object {
        @JvmField val LIST_LAST_VALUE = CombinerOps(0)
        @JvmField val LIST_ANY_PRESENT = CombinerOps(1)
        @JvmField val LIST_ALL_ERRORS = CombinerOps(2)
        @JvmField val LIST_ANY_PENDING = CombinerOps(3)
        @JvmField val LIST_LAST_NON_NULL = CombinerOps(4)
        @JvmField val LIST_MERGE_BY_KEY = CombinerOps(5)
        @JvmField val LIST_ANY_RESOLVED = CombinerOps(6)
        @JvmField val TUPLE4_BUILDER = CombinerOps(7)
        @JvmField val TUPLE5_BUILDER = CombinerOps(8)
        @JvmField val PAIR_TIMESTAMP = CombinerOps(9)
        @JvmField val PAIR_KEY_SELECTOR = CombinerOps(10)
        @JvmField val TO_STRING_MAPPER = CombinerOps(11)
        @JvmField val STRING_DEBOUNCE = CombinerOps(12)
        @JvmField val OPTIONAL_OR_THROW = CombinerOps(13)
        @JvmField val ARRAY_APPEND = CombinerOps(14)
        @JvmField val PAIR_SWAP = CombinerOps(15)
        @JvmField val VALUE_WRAP_ALT = CombinerOps(16)
        @JvmField val ERROR_WRAP = CombinerOps(17)
        @JvmField val RESULT_UNWRAP = CombinerOps(18)
        @JvmField val VALUE_WRAP = CombinerOps(19)
        @JvmField val ARRAY_TO_LIST = CombinerOps(20)
        @JvmField val PAIR_REQUIRE_SECOND = CombinerOps(21)
        @JvmField val PAIR_TIMEOUT_CHECK = CombinerOps(22)
        // The name the profile editor uses: a scan that keeps the previous and the latest item.
        @JvmField val PAIR_UNWRAP_FIRST = CombinerOps(14)
    }
}
