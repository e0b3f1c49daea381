package com.telvafen.sipphone.chatlist;

import androidx.lifecycle.ViewModel;

import hd.i;

import app.chatlist.ChatListSource;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import operators.MapObservable;

import providers.ProviderSelectionHandler;

import app.dispatch4.ChatRepository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Exposes the presenter's providers and passes provider selections to the SMS presenter.
 */
public final class ChooseProviderViewModel extends ViewModel {
    public final CompositeDisposable disposables;
    public final PublishSubject selectSubject;
    public final BehaviorSubject selectedProvider;
    public final io.reactivex.rxjava3.core.Observable providers;

    public ChooseProviderViewModel(ChatListSource presenter, ChatRepository smsPresenter) {
        this.disposables = new CompositeDisposable(0);
        this.selectSubject = PublishSubject.create();
        // Created without a default value, so subscribers receive nothing until a provider is set.
        BehaviorSubject provider = BehaviorSubject.create();
        this.selectedProvider = provider;
        this.providers = presenter.chatList;

        ProviderSelectionHandler selectHandler = new ProviderSelectionHandler(smsPresenter,  23, this);
        // Selection handling starts in the constructor and is held in disposables until onCleared.
        Disposable selectDisposable = new i(selectSubject, selectHandler, 2).subscribe();
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(selectDisposable);
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }
}
