package com.bumptech.glide;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.viewbinding.ViewBindings;

import com.jakewharton.rxbinding4.widget.RxTextView;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import app.imaging.Quadruple;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.io.TextStreamsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import ve.a_2;

/** Static helpers the minifier merged into one class (and placed in this package). */
public final class d_2 {

    private d_2() {
    }

    /** View binding: the child view with the id, or null. */
    public static <T extends View> T u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** kotlin.time: `value.toDuration(unit)` (a Duration is its raw long in Java). */
    public static long O(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    public static long P(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** Duration of the milliseconds. */
    public static long n(long millis) {
        return DurationKt.toDuration(millis, DurationUnit.MILLISECONDS);
    }

    /** Duration of the nanoseconds. */
    public static long p(long nanos) {
        return DurationKt.toDuration(nanos, DurationUnit.NANOSECONDS);
    }

    /** Reads the rest of the reader as text. */
    public static String K(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** Hilt: the component that injects a broadcast receiver. */
    public static Object w(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }

    /** Each value paired with the one before it: Pair(previous, current), previous null at first. */
    public static <T> Observable<kotlin.Pair<T, T>> T(Observable<T> source) {
        return source.scan(new kotlin.Pair<T, T>(null, null), (last, value) -> new kotlin.Pair<T, T>(last.getSecond(), value)).skip(1);
    }

    /** The single's outcome boxed as a kotlin.Result (xd.h_2): the value, or a Result.Failure instead of an error. */
    public static Single R(Single source) {
        return source.map(value -> new xd.h_2(value)).onErrorReturn(error -> new xd.h_2(kotlin.ResultKt.createFailure((Throwable) error)));
    }

    /** All the singles' results as one list, in order; an empty list gives an empty list. */
    public static <T> Single<List<T>> S(Iterable<? extends SingleSource<? extends T>> sources) {
        List<SingleSource<? extends T>> list = new ArrayList<>();
        for (SingleSource<? extends T> source : sources) {
            list.add(source);
        }
        if (list.isEmpty()) {
            return Single.just(Collections.<T>emptyList());
        }
        return Single.zip(list, values -> {
            List<T> result = new ArrayList<>(values.length);
            for (Object value : values) {
                @SuppressWarnings("unchecked")
                T item = (T) value;
                result.add(item);
            }
            return result;
        });
    }

    /** Completes when all the completables have completed. */
    public static Completable d(Iterable<? extends CompletableSource> sources) {
        return Completable.merge(sources);
    }

    /** The text of the view, now and on each change (as the String its subscribers take). */
    public static Observable<String> l(TextView view) {
        return RxTextView.textChanges(view).map(CharSequence::toString);
    }

    /** Error log line of the crypto helpers. */
    public static void f(String tag, String message) {
        Log.e(tag, message);
    }

    /** The destination a graph starts at, following nested graphs. */
    public static NavDestination v(NavGraph graph) {
        return NavGraph.Companion.findStartDestination(graph);
    }

    /** Whether the text field takes typed input. */
    public static boolean A(EditText editText) {
        return editText.getInputType() != 0;
    }

    /** Each value after the first, paired with the one before it. */
    public static Observable<Pair> H(Observable source) {
        Observable<List> windows = source.buffer(2, 1);
        return windows.filter(window -> window.size() == 2).map(window -> new Pair(window.get(0), window.get(1)));
    }

    /** The values the function maps to something, the nulls left out. */
    public static hd.i B(Observable source, Function1 mapper) {
        return new hd.i(source, value -> {
            Object result = mapper.invoke(value);
            return result == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(result);
        }, 2);
    }

    /** Values delivered on the main thread. */
    public static Observable m(Observable source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /** For each value the observable the function gives, the previous one dropped. */
    public static Observable r(Observable source, Function1 mapper) {
        return source.switchMap(value -> (ObservableSource) mapper.invoke(value));
    }

    /** For each value the maybe the function gives, the previous one dropped. */
    public static Observable s(Observable source, Function1 mapper) {
        return source.switchMapMaybe(value -> (io.reactivex.rxjava3.core.MaybeSource) mapper.invoke(value));
    }

    /** The values of all the sources, as they come. */
    public static Observable C(ObservableSource... sources) {
        return Observable.mergeArray(sources);
    }

    /** For each value, in turn, the result of the single the function gives. */
    public static Observable t(Observable source, Function1 mapper) {
        return source.concatMapSingle(value -> (SingleSource) mapper.invoke(value));
    }

    /** The latest values of the four sources together. */
    public static Observable<Quadruple> i(ObservableSource a, ObservableSource b, ObservableSource c, ObservableSource d) {
        return Observable.combineLatest(a, b, c, d, Quadruple::new);
    }

    /** The single fails with a timeout when it has no result within the kotlin.time.Duration. */
    public static Single M(Single source, long timeout, Scheduler scheduler) {
        return source.timeout(a_2.e(timeout), TimeUnit.MILLISECONDS, scheduler);
    }

    /** The completable fails with a timeout when it has not ended within the kotlin.time.Duration. */
    public static Completable N(Completable source, long timeout) {
        return source.timeout(a_2.e(timeout), TimeUnit.MILLISECONDS);
    }

    /** The completable's end as a kotlin.Result (boxed as xd.h_2): success with the value, or its failure. */
    public static Single Q(Completable source, Object value) {
        return source.toSingleDefault(new xd.h_2(value)).onErrorReturn(error -> new xd.h_2(kotlin.ResultKt.createFailure(error)));
    }

    /**
     * A request race over (key, Single) pairs, e.g. one per server URL: the first request to
     * succeed gives the value and the others are dropped; only when all fail does the race fail.
     */
    public static Single e(Iterable<?> requests) {
        return Single.defer(() -> {
            java.util.List<Throwable> failures = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
            java.util.List<io.reactivex.rxjava3.core.Maybe<Object>> attempts = new java.util.ArrayList<>();
            for (Object request : requests) {
                SingleSource<Object> source = (SingleSource<Object>) ((kotlin.Pair) request).getSecond();
                attempts.add(Single.wrap(source).toMaybe().doOnError(failures::add).onErrorComplete());
            }
            return io.reactivex.rxjava3.core.Maybe.merge(attempts).firstElement().switchIfEmpty(Single.defer(() ->
                    Single.error(failures.isEmpty() ? new java.util.NoSuchElementException() : failures.get(failures.size() - 1))));
        });
    }

    /** The bottom inset the content keeps clear of: the system bars, and the keyboard when hasKeyboard. */
    public static app.core2.BottomInsets a(androidx.core.view.WindowInsetsCompat insets, boolean hasKeyboard) {
        int ime = androidx.core.view.WindowInsetsCompat.Type.ime();
        int types = androidx.core.view.WindowInsetsCompat.Type.systemBars() | (hasKeyboard ? ime : 0);
        return new app.core2.BottomInsets(insets.getInsets(types).bottom, insets.isVisible(ime));
    }

    /** The latest values of the five sources together. */
    public static Observable<app.imaging.Quintuple> j(ObservableSource a, ObservableSource b, ObservableSource c, ObservableSource d,
            ObservableSource e) {
        return Observable.combineLatest(a, b, c, d, e, app.imaging.Quintuple::new);
    }

    /** The text of a call's state; while ending, a disconnected call reads "disconnecting". */
    public static int x(app.calls.CallState2 state, boolean recovering, boolean ending) {
        if (recovering) {
            return com.telvafen.sipphone.hms.R.string.dialer_call_state_recovering;
        }
        switch (state) {
            case RINGING:
                return com.telvafen.sipphone.hms.R.string.status_ringing;
            case DIALING:
                return com.telvafen.sipphone.hms.R.string.status_dialing;
            case ACTIVATION:
            case ACTIVE:
                return com.telvafen.sipphone.hms.R.string.status_established;
            case HOLDING:
                return com.telvafen.sipphone.hms.R.string.status_hold;
            case HELD:
                return com.telvafen.sipphone.hms.R.string.status_held;
            default:
                return ending ? com.telvafen.sipphone.hms.R.string.disconnecting : com.telvafen.sipphone.hms.R.string.status_disconnected;
        }
    }

    /** The icon of a Bluetooth audio device. */
    public static int y(Object device) {
        return com.telvafen.sipphone.hms.R.drawable.ic_bluetooth;
    }
}
