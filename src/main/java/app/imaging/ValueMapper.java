/*
 * Multi-role Rx Function selected by kind, holding one mutable value. apply with kind 0 or 1 wraps
 * an item as a success result next to value. Any other kind hands the incoming list and the held
 * list to a ContactDiffCallback passed to r_2.c. bind turns a source of states into Optionals,
 * starting with the current value, and switchMaps each to run. run emits the state, performs the
 * handler's work, clears value and emits empty. getInstance lazily keeps one kind-6 instance in a
 * static field.
 */
package app.imaging;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import app.common.StateMapper;
import app.common.StateSetter;
import app.work.DialerRxWrapper;
import app.worker.WorkUtils;
import e6.MessageCallback;
import i2.Request;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMapper implements Function {
    public static ValueMapper instance;

    public final int kind;

    public Object value;

    public ValueMapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ValueMapper(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 4 starts with no value, so bind first emits an empty Optional.
            case 4:
                return;
            case 6:
                this.value = new Object();
                new Handler(Looper.getMainLooper(), new MessageCallback(1, this));
                return;
            default:
                this.value = new Object();
                return;
        }
    }

    public static Request createRequest(WorkUtils workUtils) {
        new DialerRxWrapper(5);
        workUtils.getClass();
        HashMap hashMap = new HashMap();
        throw null;
    }

    public static ValueMapper getInstance() {
        if (instance == null) {
            instance = new ValueMapper(6);
        }
        return instance;
    }

    public final Object apply(Object obj) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Kind 0 builds AmbValueResult(value, item, null) and kind 1
                // AmbKeyValueResult(value, item, null), the same shapes ErrorMapper builds with
                // the error slot filled instead.
                return new AmbValueResult(value, obj, null);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "res");
                return new AmbKeyValueResult(value, obj, null);
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "oldItems");
                // The incoming list is checked under the name oldItems; value must hold a List for
                // this kind.
                return androidx.recyclerview.widget.r_2.c(new ContactDiffCallback(0, list, (List) value));
        }
    }

    public Observable bind(Observable source1, Function1 source2) {
        StateSetter stateSetter = new StateSetter(this, 1);
        io.reactivex.rxjava3.functions.Consumer errorHandler = bd.f_2.d;
        io.reactivex.rxjava3.functions.Action completeAction = bd.f_2.c;
        // Each source item first passes the StateSetter built on this holder, and startWithItem
        // emits the held value at subscription. switchMap disposes the previous run when a new
        // state arrives, so earlier work is cut short.
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(source1, stateSetter, errorHandler, completeAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).map(StateMapper.WRAP_OPTIONAL_IT).startWithItem(Optional.ofNullable(this.value)).switchMap(state -> run((Optional) state, source2));
    }

    /**
     * Kind 4 (a dialog request in flight): a present request is emitted, its work runs, then the
     * holder is cleared and empty is emitted; so a (present, empty) pair marks a finished request.
     * A dialog's work (a Maybe) emits its answer in place of the request.
     */
    private Observable run(Optional state, Function1 handler) {
        if (!state.isPresent()) {
            return Observable.just(state);
        }
        // The handler must return a Maybe, Completable, Single or Observable; anything else fails
        // the Observable cast below.
        Object work = handler.invoke(state.get());
        if (work instanceof io.reactivex.rxjava3.core.Maybe) {
            // A dialog shown: its answer (the request's options with the button pressed, as an
            // optional) stands for the request, then empty follows once it closed.
            return Observable.concat(((io.reactivex.rxjava3.core.Maybe) work).defaultIfEmpty(state).toObservable(),
                    io.reactivex.rxjava3.core.Completable.fromAction(() -> this.value = null).andThen(Observable.just(Optional.empty())));
        }
        // Items of a Single or Observable are dropped and only completion counts; an error skips
        // the clearing and the empty emission.
        io.reactivex.rxjava3.core.Completable done = work instanceof io.reactivex.rxjava3.core.Completable ? (io.reactivex.rxjava3.core.Completable) work
                : work instanceof io.reactivex.rxjava3.core.Single ? ((io.reactivex.rxjava3.core.Single) work).ignoreElement()
                : ((Observable) work).ignoreElements();
        // For request R this emits Optional(R), waits for the work, sets value to null, then emits
        // empty.
        return Observable.concat(Observable.just(state), done.doOnComplete(() -> this.value = null).andThen(Observable.just(Optional.empty())));
    }
}
