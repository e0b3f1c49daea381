package compose;

import app.chat.ComposerState;

import io.reactivex.rxjava3.functions.Function;

/** The composer's merged functions; kind 10 picks the text the input field shows: the chat's text while a chat is selected, the draft otherwise. */
public final class ComposeFunctions implements Function {
    public final int kind;
    public final ComposerState composer;

    public ComposeFunctions(int kind, ComposerState composer) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public Object apply(Object chatSelected) {
        switch (kind) {
            default:
                return (Boolean) chatSelected ? composer.chatIdSubject : composer.chatSubject;
        }
    }
}
