package com.bumptech.glide;

import android.view.View;

import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

/** Static helpers of d_2 under another name: a binding's child view, a view model's state as a Flowable. */
public final class Helpers {
    private Helpers() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return d_2.u(rootView, id);
    }

    public static Flowable toStateFlowable(Observable source, Asserts asserts, disposables.CompositeDisposable disposables, int backpressure, int flags) {
        // The latest value is replayed to each subscriber, the connection lives in the owner's
        // disposables, and a failing source is reported as an assertion. backpressure is the
        // strategy's ordinal + 1 (all callers pass 3, buffer).
        io.reactivex.rxjava3.observables.ConnectableObservable state = source
                .doOnError(error -> asserts.assertFailureWithCause("state", "state stream failed", (Throwable) error)).replay(1);
        disposables.add(state.connect());
        return state.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.values()[backpressure - 1]);
    }
}
