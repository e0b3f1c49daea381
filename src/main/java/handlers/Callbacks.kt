package handlers

import io.reactivex.rxjava3.functions.Consumer

/** Error consumers by kind: 18 logs a failed shortcut refresh of the silent-mode screen. */
class Callbacks(private val kind: Int, private val target: Any) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        when (kind) {
            18 -> app.actions.MultiLambda(18, target).invoke(error)
            else -> (target as search.SearchController).onSearchError(error)
        }
    }
}
