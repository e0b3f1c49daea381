/*
 * Filters a stream of Unit signals by the view's configured flag, so one kind passes signals only
 * before configuration and any other kind passes them only after it.
 */
package com.telvafen.sipphone.dialer;

import runtime.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Predicate;

public final class CallButtonsPredicate implements Predicate {
    public final int kind;
    public final InCallButtonsView view;

    public CallButtonsPredicate(InCallButtonsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }


    @Override
    public final boolean test(Object obj) {
        // Kind 0 passes while the view is unconfigured; every other kind passes once it is
        // configured.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return !this.view.configured;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return this.view.configured;
        }
    }
}
