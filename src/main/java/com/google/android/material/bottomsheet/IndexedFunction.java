package com.google.android.material.bottomsheet;

import app.chat.MessageListPresenter;
import io.reactivex.rxjava3.functions.Function;

/**
 * Lambdas of a message list and a number the minifier merged; kind 4: on the chat sessions, the
 * events of the conversation with that id (its info first, then its updates).
 */
public final class IndexedFunction implements Function {
    public final MessageListPresenter presenter;
    public final int index;
    public final int kind;

    public IndexedFunction(MessageListPresenter presenter, int index, int kind) {
        this.presenter = presenter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object apply(Object session) {
        return presenter.presenter.observeMessages(index);
    }
}
