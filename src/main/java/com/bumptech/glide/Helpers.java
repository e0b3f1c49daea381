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
        return d_2.I(source, asserts, disposables, backpressure, flags);
    }
}
