/*
 * Ties reactive work to the view model's lifetime. Connections passed to subscribeAndDispose, and
 * the stream helper behind toFlowableWithBackpressure, share one disposables container, and
 * onCleared disposes it. The asserts object from the constructor is also passed into that helper.
 * The name comes from a lazy holder that getName and getTag read.
 */
package app.common;

import androidx.lifecycle.ViewModel;

import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import app.core2.ValueUtils;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Flowable;
import helpers.CommonUtils;
import app.dispatch4.FactoryLambda;
import kotlin.jvm.internal.Intrinsics;
import reactive.SingleValueObservable;
import app.dispatch3.CallbackAdapter;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Lazy;

public abstract class BaseViewModel extends ViewModel {

    public final Asserts asserts;
    /**
     * Lazy holder for the name. getName reads it through getValue and casts the result to String,
     * so its factory must produce a String.
     */
    public final Lazy name$delegate;
    /**
     * Collects every connection that subscribeAndDispose registers, and is passed to the flowable
     * helper as well, so one dispose in onCleared ends all of them.
     */
    public final CompositeDisposable disposables;

    public BaseViewModel(Asserts asserts) {
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.asserts = asserts;
        this.name$delegate =
                android.support.v4.media.session.i.v(
                        new FactoryLambda(15, this));
        this.disposables = new CompositeDisposable(1);
    }

    public static Flowable toFlowableWithBackpressure$default(
            BaseViewModel baseViewModel, Observable observable, int backpressure,
            int flags) {
        // Bit 0 of flags means the caller left backpressure at its default, so 3 replaces whatever
        // was passed. For example, flags=1 with backpressure=7 uses 3, while flags=0 keeps 7.
        if ((flags & 1) != 0) backpressure = 3;
        ValueUtils.checkParameterNotNull(backpressure, "backpressure");
        return com.bumptech.glide.Helpers.toStateFlowable(observable, baseViewModel.asserts, baseViewModel.disposables, backpressure, 1);
    }

    /**
     * Same as wrap: both forward unchanged, so bit 0 of flags still overrides backpressure here.
     */
    public static Flowable toFlowableWithBackpressure(BaseViewModel baseViewModel, Observable observable, int backpressure, int flags) {
        return toFlowableWithBackpressure$default(baseViewModel, observable, backpressure, flags);
    }

    public static Flowable wrap(BaseViewModel baseViewModel, Observable observable, int backpressure, int flags) {
        return toFlowableWithBackpressure$default(baseViewModel, observable, backpressure, flags);
    }

    public final void subscribeAndDispose(SingleValueObservable source) {
        // setCallback must store the connection's Disposable in the adapter's target before it
        // returns. Otherwise the cast reads null and the not-null check throws instead of
        // registering anything.
        CallbackAdapter callbackMemo = new CallbackAdapter();
        source.setCallback(callbackMemo);
        Disposable disposable = (Disposable) callbackMemo.target;
        Intrinsics.checkNotNullExpressionValue(disposable, "connect(...)");
        CommonUtils.addDisposable(this.disposables, disposable);
    }

    /** Connects the shared stream now and keeps the connection until the view model is cleared. */
    public final void subscribeAndDispose(io.reactivex.rxjava3.observables.ConnectableObservable source) {
        CommonUtils.addDisposable(this.disposables, source.connect());
    }

    @Override
    public void onCleared() {
        // Runs when the view model is cleared; everything added to disposables through this class
        // is disposed at once.
        this.disposables.dispose();
    }

    public final String getName() {
        return (String) this.name$delegate.getValue();
    }

    /** The log tag: the same as getName. */
    public String getTag() {
        return getName();
    }

}
