package com.telvafen.sipphone.dialer;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The no-calls dialer view's consumers, picked by kind: 0 shows the keypad while a profile is
 * active and the no-profile message otherwise; 1 asks the view model to dial the state's number.
 */
public final class DialerViewConsumer implements Consumer {
    public final NoCallsDialerView view;
    public final int kind;

    public DialerViewConsumer(NoCallsDialerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0: {
                boolean hasProfile = (Boolean) obj;
                ((View) view.binding.d).setVisibility(hasProfile ? View.VISIBLE : View.GONE);
                ((View) view.binding.e).setVisibility(hasProfile ? View.GONE : View.VISIBLE);
                return;
            }
            default: {
                DialerViewState state = (DialerViewState) obj;
                NoCallsDialerView.vmOf(view).numberSubject.onNext(state);
            }
        }
    }
}
