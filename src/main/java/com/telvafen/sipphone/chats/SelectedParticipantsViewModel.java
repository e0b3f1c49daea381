package com.telvafen.sipphone.chats;

import androidx.fragment.app.i_2;
import androidx.lifecycle.ViewModel;

import app.chat.ChatContext;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.observables.ConnectableObservable;

import com.bumptech.glide.d_2;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Maps participant requests into a list that is connected as soon as the view model is created.
 */
public final class SelectedParticipantsViewModel extends ViewModel {
    public final Disposable connection;
    public final ConnectableObservable participantList;
    public final ChatContext presenter;
    public final PublishSubject participantsSubject;

    public SelectedParticipantsViewModel(ChatContext presenter) {
        this.presenter = presenter;
        PublishSubject subject = PublishSubject.create();
        this.participantsSubject = subject;

        i_2 contactsHandler = new i_2(23, this);
        // Each emission on the subject is switched through the i_2 handler.
        ConnectableObservable flow = d_2.t(subject, contactsHandler)
                .publish();
        this.participantList = flow;
        // Connecting here starts the upstream before any subscriber attaches. The connection is
        // kept so onCleared can dispose it.
        Disposable connection = flow.connect();

        this.connection = connection;
    }

    @Override
    public final void onCleared() {
        this.connection.dispose();
    }
}
