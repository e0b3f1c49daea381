package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Action;

/** Dialer actions on the current-call view model; kind 6 forgets the call put on hold for a new one (no call left to resume). */
public final class ContactsFilter implements Action {
    public final int kind;
    public final CurrentCallViewModel viewModel;

    public ContactsFilter(int kind, CurrentCallViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                viewModel.heldCallId = "";
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
