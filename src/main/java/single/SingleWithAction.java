/*
 * Applies an Action to a Single, with the operator chosen by kind. Kind 0 runs the action once
 * after the single succeeds, fails or is disposed (doFinally).
 */
package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Action;

/** Single operators with an action, merged by the minifier; kind 0 is doFinally. */
public final class SingleWithAction extends Single {
    public final Single source;
    public final Action action;
    public final int kind;

    public SingleWithAction(Single source, Action action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (this.kind) {
            case 0:
                this.source.doFinally(this.action).subscribe(observer);
                return;
            default:
                // Any other kind throws at subscription time instead of signalling the observer.
                throw new AssertionError(this.kind);
        }
    }
}
