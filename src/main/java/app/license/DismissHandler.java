/*
 * Ends the work tied to a dialog when it is dismissed. It disposes the given disposable unless it
 * is already disposed, then disposes the composite held as the chained task's second element.
 */
package app.license;

import android.content.DialogInterface;
import io.reactivex.rxjava3.disposables.Disposable;
import app.sync.ChainedTask;
import disposables.CompositeDisposable;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final Disposable state;
    /**
     * The chained task's second element must be a CompositeDisposable, or the cast in onDismiss
     * throws ClassCastException.
     */
    public final ChainedTask presenter;

    public DismissHandler(Disposable disposableState, ChainedTask chainedTask) {
        this.state = disposableState;
        this.presenter = chainedTask;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The disposable is disposed only if it has not ended already.
        if (!this.state.isDisposed()) {
            this.state.dispose();
        }
        ((CompositeDisposable) this.presenter.second).dispose();
    }
}
