package com.google.android.flexbox;

import app.chat.OpenChat;
import app.contacts.SelectedParticipant;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/** Maps the id of a newly created chat to the event opening it; kind 5: a one-to-one chat, named after its participant. */
public final class SelectionMapper implements Function<Object, Object> {
    public final int kind;
    public final Object captured;

    public SelectionMapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object apply(Object chatId) {
        SelectedParticipant participant = (SelectedParticipant) ((List) captured).get(0);
        return new OpenChat(((Number) chatId).intValue(), participant.getLabel());
    }
}
