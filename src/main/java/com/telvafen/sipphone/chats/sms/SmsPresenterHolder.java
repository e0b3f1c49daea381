package com.telvafen.sipphone.chats.sms;

import androidx.lifecycle.a1_2;

import app.dispatch4.ChatRepository;

import disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The SMS helper the view models hold: androidx.lifecycle.a1_2's SMS chat role around the SMS
 * presenter, under the member names the view models use. Its one subscription (the send
 * requests) is released through subscriptions.
 */
public final class SmsPresenterHolder {
    public final a1_2 delegate;
    public final CompositeDisposable subscriptions = new CompositeDisposable(0);
    public final CompositeDisposable subscription = subscriptions;
    public final CompositeDisposable disposables = subscriptions;

    public SmsPresenterHolder(ChatRepository smsPresenter) {
        this.delegate = new a1_2(smsPresenter);
        subscriptions.add((Disposable) delegate.f);
    }

    public final Observable smsEvents() {
        return delegate.events();
    }

    public final Observable observeMessages() {
        return delegate.events();
    }

    public final Observable badgeStream() {
        return delegate.events();
    }

    public final Observable observe() {
        return delegate.events();
    }

    /** A number picked from a screen's form: strict number check. */
    public final void sendSms(String number, String name) {
        delegate.sendSms(number, name, false);
    }

    public final void startSms(String number, String name) {
        delegate.sendSms(number, name, false);
    }

    public final void sendMessage(String number, String name) {
        delegate.sendSms(number, name, false);
    }

    public final void bind(String number, String name) {
        delegate.sendSms(number, name, false);
    }

    /** A number picked in the number dialog: lax number check. */
    public final void onNumberSelected(String number, String name) {
        delegate.sendSms(number, name, true);
    }
}
