package sms;

import io.reactivex.rxjava3.core.Observable;

/** A screen's view model that starts SMS chats: the SMS events, and a number to send an SMS to. */
public interface SmsHost {
    Observable smsEvents();

    void sendSms(String number, String name);
}
