/*
 * RxJava operator object that serves as both a Function and a Predicate, with one shared instance
 * per conversion held in the companion.
 */
package app.push

import app.core2.Profile
import app.entries.Entry
import app.entries.EntryHolder
import java.util.Optional
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

// The kind selects which conversion apply() performs; test() is the same for every kind
class ItemMapper(@JvmField val kind: Int) : Function<Any, Any>, Predicate<Any> {

    override fun apply(x: Any): Any {
        return when (kind) {
            0 -> EntryHolder(x as Entry)
            1 -> (x as Array<*>).map { it as ParkingSlot }
            else -> (x as Optional<*>).get() as Profile
        }
    }

    override fun test(x: Any): Boolean {
        val optional = x as Optional<*>
        // Passes only present Optionals whose Profile is active; the cast fails if the value is
        // not a Profile.
        return optional.isPresent && (optional.get() as Profile).isActive()
    }

    companion object {
        @JvmField
        val MAP_TO_HOLDER = ItemMapper(0)

        @JvmField
        val COLLECT_TO_LIST = ItemMapper(1)

        @JvmField
        val UNWRAP_OPTIONAL = ItemMapper(2)

        @JvmField
        val HAS_VALUE = ItemMapper(3)

        /**
         * This is the same instance as COLLECT_TO_LIST, not a separate mapper.
         */
        @JvmField
        val listCombiner = COLLECT_TO_LIST
    }
}
