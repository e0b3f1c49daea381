/*
 * Exposes the SmsPresence contract as an Android ViewModel. It wraps the given SmsPresenter in one
 * SmsPresenterHolder and forwards observeMessages and sendMessage to that holder, and when the
 * ViewModel is cleared it calls c() on the holder's subscription.
 */
package com.telvafen.sipphone.presence;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.chats.sms.SmsPresenterHolder;

import io.reactivex.rxjava3.core.Observable;

import smspresence.SmsPresence;
import smspresence.SmsPresenter;

public final class PresenceViewModel extends ViewModel implements SmsPresence {
   public final SmsPresenterHolder smsHandler;

   public PresenceViewModel(SmsPresenter smsPresenter) {
      super();
      this.smsHandler = new SmsPresenterHolder(smsPresenter);
   }

   @Override
   public final Observable observeMessages() {
      return this.smsHandler.observeMessages();
   }

   @Override
   public final void sendMessage(String number, String name) {
      this.smsHandler.sendMessage(number, name);
   }

   @Override
   public final void onCleared() {
      this.smsHandler.subscription.c();
   }
}
