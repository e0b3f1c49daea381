package app.rxutil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Actions the minifier merged; kind 1 hands a speed-dial change to the registry's change relay.
 * ready is the registry's stream of applied changes, which the change shows up on afterwards.
 */
public final class EmitAfterSource implements Action {
    public final Observable ready;
    public final Subject relay;
    public final Object value;
    public final int kind;

    public EmitAfterSource(Observable ready, Subject relay, Object value, int kind) {
        this.ready = ready;
        this.relay = relay;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        relay.onNext(value);
    }
}
