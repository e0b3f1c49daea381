package utils

import app.core2.BaseFragment
import app.imaging.UiUtils

/** Error handlers of a fragment's named streams: log the failure and show it. */
object ErrorHandlers {
    @JvmStatic
    fun named(fragment: BaseFragment, stream: String): (Throwable) -> Unit =
        UiUtils.errorHandler(fragment, stream) as (Throwable) -> Unit
}
