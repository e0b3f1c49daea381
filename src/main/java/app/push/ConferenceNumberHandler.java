/*
 * Supplies the functions of a conference-number availability pipeline, with the step picked by
 * mode. Mode 2 turns a trigger into the system extensions state stream and attaches retryWhen with
 * mode 1. Mode 1 flat-maps each error through mode 0, which logs it and emits after a 10 second
 * timer on the main thread, which resubscribes the state stream. No retry limit is applied, so
 * failures keep retrying every 10 seconds.
 */
package app.push;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import errors.ExceptionFormatter;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import le.Intrinsics;

import services.SystemExtensionsService;

import app.util.CommonUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class ConferenceNumberHandler implements Function {
    // Selects the step: 0 retry delay on error, 1 retry handler, 2 state lookup, otherwise the boolean mapping
    // (connected: whether the session has a conference number; not connected: false).
    public final int mode;
    public final ConferenceCallManager owner;

    public ConferenceNumberHandler(final ConferenceCallManager owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        final ConferenceCallManager owner = this.owner;
        switch (this.mode) {
            case 0: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger log = owner.log;
                String tag = ConferenceCallManager.TAG;
                LogLevel level = LogLevel.Error;
                // The message is formatted and written only when the logger's threshold is at or
                // below Error.
                if(log.level.compareTo(level) <= 0) {
                    log.compositeSink.write(level, tag, ExceptionFormatter.format(th, "failed to get conference number", false));
                }
                TimeUnit timeUnit = TimeUnit.SECONDS;
                owner.schedulers.getClass();
                Scheduler scheduler = AndroidSchedulers.mainThread();
                Objects.requireNonNull(timeUnit, "unit is null");
                // The timer's emission is the signal retryWhen uses to resubscribe; the delay is
                // clamped at zero, so 10 stays 10 seconds.
                return Flowable.timer(Math.max(0L, 10L), timeUnit, scheduler);
            }
            case 1: {
                Flowable errors = (Flowable) obj;
                Intrinsics.checkNotNullParameter(errors, "errorsStream");
                // flatMap gives each error its own timer, so overlapping errors each schedule a
                // retry.
                return errors.flatMap(new ConferenceNumberHandler(owner, 0));
            }
            case 2:
                Object obj2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(obj2, "it");
                return ((SystemExtensionsService) owner.systemExtensionsService).observeState().retryWhen(new ConferenceNumberHandler(owner, 1));
            default:
                // An empty number maps to false and any non-empty one, such as "800", to true;
                // when the flag is false no state is observed and a single false is emitted.
                return ((Boolean) obj).booleanValue() ? owner.stateSource.map(number -> ((String) number).length() > 0) : Observable.just(Boolean.FALSE);
        }
    }
}
