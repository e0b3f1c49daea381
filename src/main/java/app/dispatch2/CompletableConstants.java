package app.dispatch2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * RxJava's CompletableEmpty and CompletableNever, which the minifier merged into one class: kind 0 completes
 * at once, kind 1 never terminates. Each hands on to the library's own instance.
 */
public final class CompletableConstants extends Completable {
    public static final CompletableConstants COMPLETE = new CompletableConstants(0);
    public static final CompletableConstants COMPLETED = COMPLETE;
    public static final CompletableConstants EMPTY = COMPLETE;
    public static final CompletableConstants complete = COMPLETE;
    public static final CompletableConstants NEVER = new CompletableConstants(1);

    public final int kind;

    private CompletableConstants(int kind) {
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        (kind == 0 ? Completable.complete() : Completable.never()).subscribe(observer);
    }
}
