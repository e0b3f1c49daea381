/*
 * Consumes a Throwable from an RxJava stream on behalf of a fragment. Kind 0 passes it to
 * ErrorReporter, and every other kind shows it on the fragment through UiUtils.showError with the
 * flag false.
 */
package app.core2;

import app.imaging.UiUtils;
import errors.ErrorReporter;

public final class ErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final BaseFragment target;

    public ErrorConsumer(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The item is cast to Throwable in every branch, so this consumer only fits error
                // callbacks.
                Throwable exception = (Throwable) obj;
                ErrorReporter.report(target, exception);
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                UiUtils.showError(target, th2, false);
                return;
            case 2:
                Throwable th3 = (Throwable) obj;
                UiUtils.showError(target, th3, false);
                return;
            default:
                Throwable th4 = (Throwable) obj;
                UiUtils.showError(target, th4, false);
                return;
        }
    }
}
