package app.dispatch3;

import android.content.Context;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import app.calls.BackgroundTask;

import app.core2.Profile;

import id.a0_2;
import id.h0_2;
import id.i1_2;
import id.q1_2;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;

import kotlin.time.DurationUnit;

/**
 * Exposes the HMS push token as one shared stream. Empty tokens are filtered out, fetch failures
 * are retried on a fixed interval, and retrySignal is combined in as a second input.
 */
public final class HuaweiTokenProvider implements Call2, FilteredList {
    public static final String TAG = "VoipApp.".concat("HuaweiTokenProvider");
    public final Context context;
    public final SchedulerProvider schedulers;
    public final Logger log;
    public final long retryDelaySeconds;
    public final vd.f_2 retrySignal;
    public final i1_2 tokenSource;

    public HuaweiTokenProvider(Context context, Asserts asserts, SchedulerProvider schedulers, Logger log) {
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.schedulers = schedulers;
        this.log = log;
        // The retry delay is five minutes. TokenRetryFunction reports it as a number of seconds.
        this.retryDelaySeconds = com.bumptech.glide.d_2.O(5, DurationUnit.MINUTES);
        this.retrySignal = new vd.f_2();
        BackgroundTask task = new BackgroundTask(8, this);
        y0_2 source = new y0_2(4, task);
        PushTokenCallback errorLogger = new PushTokenCallback(this, 0);
        // The fetch source is given errorLogger, the io scheduler and the type-1
        // TokenRetryFunction for retries. It is then combined with retrySignal, and
        // NonEmptyPredicate drops empty tokens.
        h0_2 tokens = Observable.l(new jd.d_2(source, errorLogger, 1).o(SchedulerProvider.io())
                .k(new TokenRetryFunction(this, 1)).r(), this.retrySignal).t(NonEmptyPredicate.instance);
        x7.e_2 noAction = bd.f_2.a;
        id.w_2 distinctTokens = new id.w_2(tokens, noAction, bd.f_2.h, 0);
        PushTokenCallback tokenLogger = new PushTokenCallback(this, 1);
        ba.e_2 errorHandler = bd.f_2.d;
        bd.b_2 completeAction = bd.f_2.c;
        // tokenLogger logs each token. An error that reaches this point is reported through
        // Asserts by CallbackAdapter type 0.
        q1_2 published = new a0_2(distinctTokens, tokenLogger, errorHandler, completeAction)
                .s(new CallbackAdapter(0, asserts)).F();
        this.tokenSource = new i1_2(published);
    }

    public final String getToken(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Never returns null: a missing or null stored value yields the empty default.
        String string = profile.prefs.getString("account.hmsToken", "");
        return string != null ? string : "";
    }
}
