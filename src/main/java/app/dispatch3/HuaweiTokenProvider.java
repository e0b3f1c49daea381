/*
 * Builds a shared stream of push tokens: a background fetch that is retried on failure, followed
 * by any tokens pushed into retrySignal, with empty and repeated values removed. Each distinct
 * token is logged, and an error that reaches the end of the chain is reported as an assertion
 * failure. The last token is replayed to new subscribers while at least one subscriber keeps the
 * chain connected. Separately, getToken reads the stored token from the profile preferences.
 */
package app.dispatch3;

import android.content.Context;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import app.calls.BackgroundTask;

import app.core2.Profile;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import id.h0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;

import kotlin.time.DurationUnit;

public final class HuaweiTokenProvider implements Call2, FilteredList {
    public static final String TAG = "VoipApp.".concat("HuaweiTokenProvider");
    public final Context context;
    public final SchedulerProvider schedulers;
    public final Logger log;
    /**
     * Built from five minutes, and read by TokenRetryFunction as the spacing between fetch
     * retries.
     */
    public final long retryDelaySeconds;
    /**
     * Tokens sent here enter the chain only after the fetch part completes, because concat
     * subscribes to it second.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject retrySignal;
    public final ObservableRefCount tokenSource;

    public HuaweiTokenProvider(Context context, Asserts asserts, SchedulerProvider schedulers, Logger log) {
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.schedulers = schedulers;
        this.log = log;
        this.retryDelaySeconds = com.bumptech.glide.d_2.O(5, DurationUnit.MINUTES);
        this.retrySignal = io.reactivex.rxjava3.subjects.PublishSubject.create();
        BackgroundTask task = new BackgroundTask(8, this);
        y0_2 source = new y0_2(4, task);
        PushTokenCallback errorLogger = new PushTokenCallback(this, 0);
        Observable tokens = Observable.concat(new jd.d_2(source, errorLogger, 1).observeOn(SchedulerProvider.io())
                .retryWhen(new TokenRetryFunction(this, 1)).toObservable(), this.retrySignal).filter(NonEmptyPredicate.instance);
        x7.e_2 noAction = bd.f_2.a;
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctTokens = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(tokens, noAction, bd.f_2.h);
        PushTokenCallback tokenLogger = new PushTokenCallback(this, 1);
        io.reactivex.rxjava3.functions.Consumer errorHandler = bd.f_2.d;
        io.reactivex.rxjava3.functions.Action completeAction = bd.f_2.c;
        ConnectableObservable published = new ObservableDoOnEach(distinctTokens, tokenLogger, errorHandler, completeAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                .doOnError(new CallbackAdapter(0, asserts)).replay(1);
        this.tokenSource = new ObservableRefCount(published);
    }

    public final String getToken(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        String string = profile.prefs.getString("account.hmsToken", "");
        // A missing key and a stored null both yield an empty string, so callers never receive
        // null.
        return string != null ? string : "";
    }
}
