package db

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * The deferred editor step of MultiFunction kind 23 (class id 5): an enabled flag, the edit mode and
 * the editor. Nothing in the program builds that kind, so the step has no known body and refuses
 * to run rather than answer something made up.
 */
class w_2(val enabled: Boolean, val mode: Any?, val editor: Any?, val classId: Int) : Supplier<SingleSource<Any>> {
    override fun get(): SingleSource<Any> =
        throw UnsupportedOperationException("editor step $classId (enabled=$enabled, mode=$mode) is not known")
}
