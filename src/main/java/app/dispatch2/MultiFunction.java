package app.dispatch2;

import io.reactivex.rxjava3.core.SingleObserver;

/** The merged callbacks of {@link ed.MultiFunction} under the name some callers import. */
public final class MultiFunction extends ed.MultiFunction {
    public MultiFunction(Object first, int kind, Object second) {
        super(first, kind, second);
    }

    public MultiFunction(Object argument, SingleObserver observer, int kind) {
        super(argument, observer, kind);
    }
}
