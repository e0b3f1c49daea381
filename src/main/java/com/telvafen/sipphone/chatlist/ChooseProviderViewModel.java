/*
 * Backs provider selection. It exposes the presenter's providers stream as is and a
 * selectedProvider subject with no initial value. Each value pushed into selectSubject is handled
 * by a ProviderSelectionHandler built from the SMS presenter, code 23 and this ViewModel. The
 * resulting Disposable lives in disposables until onCleared clears it.
 */
package com.telvafen.sipphone.chatlist;

import androidx.lifecycle.ViewModel;

import completables.SubjectCompletable;

import conversations.ChooseProviderPresenter;

import disposables.CompositeDisposable;
import disposables.Disposable;

import operators.MapObservable;

import providers.ProviderSelectionHandler;

import sms.SmsPresenter;

import subjects.BehaviorSubject;
import subjects.PublishSubject;

public final class ChooseProviderViewModel extends ViewModel {
    public final CompositeDisposable disposables;
    public final PublishSubject selectSubject;
    public final BehaviorSubject selectedProvider;
    public final MapObservable providers;

    public ChooseProviderViewModel(ChooseProviderPresenter presenter, SmsPresenter smsPresenter) {
        this.disposables = new CompositeDisposable(0);
        this.selectSubject = new PublishSubject();
        // Created without a default, so subscribers receive nothing until a provider is pushed.
        BehaviorSubject provider = BehaviorSubject.create();
        this.selectedProvider = provider;
        // Same object as the presenter's field, not a new stream.
        this.providers = presenter.providers;

        ProviderSelectionHandler selectHandler = new ProviderSelectionHandler(smsPresenter,  23, this);
        // The handler receives this ViewModel and can therefore reach selectedProvider.
        Disposable selectDisposable = new SubjectCompletable(selectSubject, selectHandler, 0).Q();
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(selectDisposable);
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }
}
