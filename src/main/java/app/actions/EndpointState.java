package app.actions;

import app.model.PendingCallback;

import io.reactivex.rxjava3.functions.Consumer;

/** A row offering a pending callback; a click on it hands the callback to clickListener. */
public final class EndpointState {
    public final Consumer<PendingCallback> clickListener;

    public EndpointState(Consumer<PendingCallback> clickListener) {
        this.clickListener = clickListener;
    }
}
