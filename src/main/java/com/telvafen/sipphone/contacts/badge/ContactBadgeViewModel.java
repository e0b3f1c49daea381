/*
 * Adapts an SmsPresenter to the ContactBadgeModel interface inside a view-model lifecycle. The
 * constructor wraps the presenter in one SmsPresenterHolder. badgeStream and bind forward to that
 * holder, and onCleared clears the holder's subscriptions.
 */
package com.telvafen.sipphone.contacts.badge;

import androidx.lifecycle.ViewModel;

import badges.ContactBadgeModel;
import badges.SmsPresenter;

import com.telvafen.sipphone.chats.sms.SmsPresenterHolder;

import io.reactivex.rxjava3.core.Observable;

import shared.Checks;

public final class ContactBadgeViewModel extends ViewModel implements ContactBadgeModel {
    public final SmsPresenterHolder smsHelper;

    public ContactBadgeViewModel(SmsPresenter smsPresenter) {
        Checks.checkParameter(smsPresenter, "smsPresenter");
        this.smsHelper = new SmsPresenterHolder(smsPresenter);
    }

    @Override // badges.ContactBadgeModel
    public final Observable badgeStream() {
        return this.smsHelper.badgeStream();
    }

    @Override // badges.ContactBadgeModel
    public final void bind(String number, String name) {
        // Both values go through Checks before they reach the holder.
        Checks.checkParameter(number, "number");
        Checks.checkParameter(name, "name");
        this.smsHelper.bind(number, name);
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Clears only the holder's subscriptions. The presenter passed in is not touched here.
        this.smsHelper.subscriptions.clear();
    }
}
