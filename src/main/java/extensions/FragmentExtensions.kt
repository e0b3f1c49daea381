package extensions

import androidx.fragment.app.Fragment
import app.imaging.UiUtils
import io.reactivex.rxjava3.disposables.Disposable

/** "container += disposable" for the program's disposable container (RxKotlin's plusAssign). */
operator fun disposables.CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/** Shows the error's message to the user. */
fun showError(fragment: Fragment, error: Throwable) {
    UiUtils.showFragmentError(fragment, error, false)
}
