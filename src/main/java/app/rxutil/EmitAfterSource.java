package app.rxutil;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Actions the minifier merged; kind 1 hands a speed-dial change to the registry's change relay.
 * ready is the registry's stream of applied changes, which the change shows up on afterwards:
 * subscribed as a completable source, it completes once the change has been applied.
 */
public final class EmitAfterSource implements Action, CompletableOnSubscribe {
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

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Listen first, so the applied change cannot pass before it is looked for.
        emitter.setDisposable(ready.filter(value::equals).firstElement().subscribe(applied -> emitter.onComplete(), error -> emitter.tryOnError((Throwable) error), emitter::onComplete));
        run();
    }
}
