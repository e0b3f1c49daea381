/*
 * Dialog view model that forwards the number stream and the user's choice of number to a holder
 * wrapping the SMS presenter, and clears that holder's disposables when the view model is cleared.
 */
package com.telvafen.sipphone.chats.sms;

import androidx.lifecycle.ViewModel;

import checks.NullChecks;

import io.reactivex.rxjava3.core.Observable;

import smsdialog.SmsNumberDialogModel;
import smsdialog.SmsPresenter;

public final class SmsNumberDialogViewModel extends ViewModel implements SmsNumberDialogModel {
    public final SmsPresenterHolder presenter;

    public SmsNumberDialogViewModel(SmsPresenter smsPresenter) {
        NullChecks.checkParameter(smsPresenter, "smsPresenter");
        presenter = new SmsPresenterHolder(smsPresenter);
    }

    @Override
    public final Observable observe() {
        return presenter.observe();
    }

    @Override
    public final void onNumberSelected(String number, String name) {
        // Both the number and the contact name must be non-null before they are passed on.
        NullChecks.checkParameter(number, "number");
        NullChecks.checkParameter(name, "name");
        presenter.onNumberSelected(number, name);
    }

    @Override
    public final void onCleared() {
        // Only the holder's disposables are cleared here; the wrapped presenter itself gets no
        // other call.
        presenter.disposables.clear();
    }


}
