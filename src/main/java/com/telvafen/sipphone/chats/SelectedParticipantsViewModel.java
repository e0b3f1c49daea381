/*
 * Turns values pushed into participantsSubject into a participant list. Each value goes through
 * RxExtensions.switchMapWith with an i_2 handler built from code 23 and this ViewModel. The
 * constructor connects the resulting ConnectableStream itself. The connection's Disposable is kept
 * so onCleared can end it.
 */
package com.telvafen.sipphone.chats;

import androidx.fragment.app.i_2;
import androidx.lifecycle.ViewModel;

import chat.SelectedParticipantsPresenter;

import disposables.Disposable;

import flows.ConnectableStream;

import rxutils.RxExtensions;

import subjects.PublishSubject;

public final class SelectedParticipantsViewModel extends ViewModel {
    public final Disposable connection;
    public final ConnectableStream participantList;
    public final SelectedParticipantsPresenter presenter;
    public final PublishSubject participantsSubject;

    public SelectedParticipantsViewModel(SelectedParticipantsPresenter presenter) {
        this.presenter = presenter;
        PublishSubject subject = new PublishSubject();
        this.participantsSubject = subject;

        i_2 contactsHandler = new i_2(23, this);
        ConnectableStream flow = RxExtensions.switchMapWith(subject, contactsHandler)
                .Z(5)
                .i();
        this.participantList = flow;
        // Connecting here, instead of leaving it to a subscriber, means the pipeline is set up
        // once per ViewModel. The Disposable stored below is its only handle.
        Disposable connection = flow.connect();

        this.connection = connection;
    }

    @Override
    public final void onCleared() {
        // Disposing the connection is the only cleanup; participantsSubject itself is left as is.
        this.connection.dispose();
    }
}
