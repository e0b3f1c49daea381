package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Splits the clicks of the in-call extra actions button: kind 0 lets them through as transfer
 * requests while no attended transfer is set up, kind 1 as the transfer's commit (join) while one is.
 */
public final class ExtraActionsFilter implements Predicate {
    public final InCallButtonsView view;
    public final int kind;

    public ExtraActionsFilter(InCallButtonsView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean test(Object click) {
        return kind == 0 ? !view.configured : view.configured;
    }
}
