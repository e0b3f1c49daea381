/*
 * An error consumer that takes a Throwable and does nothing with it beyond a null check.
 */
package app.push;

import le.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override // zc.Consumer
    public final void accept(Object obj) {
        // The cast fails on a non-Throwable argument, and the check rejects null.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
    }
}
