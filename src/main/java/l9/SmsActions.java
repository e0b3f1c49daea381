package l9;

import io.reactivex.rxjava3.core.Observable;

/** A view model's SMS actions (app.dispatch4.SmsChatViewModel) under the names the contacts view model's copy uses. */
public interface SmsActions {
    Observable smsEvents();

    void startSms(String number, String name);
}
