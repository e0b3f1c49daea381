package smspresence;

import io.reactivex.rxjava3.core.Observable;

/** A view model's SMS actions (app.dispatch4.SmsChatViewModel) under the names the presence view model's copy uses. */
public interface SmsPresence {
    Observable observeMessages();

    void sendMessage(String number, String name);
}
