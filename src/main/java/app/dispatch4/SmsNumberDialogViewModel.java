/*
 * Gives the SMS number dialog a view model whose event stream, SMS sending and dismiss are all
 * forwarded to one delegate built once from the given ChatRepository; number and name are passed
 * to the delegate unchanged, together with the lax validation flag.
 */
package app.dispatch4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;

public final class SmsNumberDialogViewModel extends ViewModel implements SmsChatViewModel {
    public final a1_2 delegate;

    public SmsNumberDialogViewModel(ChatRepository smsPresenter) {
        Intrinsics.e(smsPresenter, "smsPresenter");
        this.delegate = new a1_2(smsPresenter);
    }

    @Override
    public final Observable events() {
        return this.delegate.events();
    }

    @Override
    public final void sendSms(String number, String name, boolean laxNumberValidation) {
        Intrinsics.e(number, "number");
        Intrinsics.e(name, "name");
        this.delegate.sendSms(number, name, laxNumberValidation);
    }

    public final void dismiss() {
        this.delegate.l();
    }
}
