package app.core2;

import android.content.Intent;

import com.telvafen.sipphone.DesktopFragmented;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

/**
 * The main screen's start-intent lambdas the minifier merged: kind 0 routes the intent now, kind 1
 * (on the licence value) gives a completable that routes it.
 */
public final class DurationFormatter implements Action, Function {
    public final DesktopFragmented fragment;
    public final Intent intent;
    public final int kind;

    public DurationFormatter(DesktopFragmented fragment, Intent intent, int kind) {
        this.fragment = fragment;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DesktopFragmented.processIntent(fragment, intent);
    }

    @Override
    public final Object apply(Object value) {
        return Completable.fromAction(new DurationFormatter(fragment, intent, 0));
    }
}
