/*
 * Retry policy for HuaweiTokenProvider's token fetch. Type 1 is given to retryWhen and maps each
 * upstream error through a type 0 instance. That instance logs the error and returns a timer
 * stream ticking on the Android main thread, and retryWhen resubscribes to the fetch each time
 * that stream emits.
 */
package app.dispatch3;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import bg.ExceptionFormatter;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableInterval;

import ve.Duration;
import kotlin.time.DurationUnit;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;

import le.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TokenRetryFunction implements io.reactivex.rxjava3.functions.Function {
    public final int type;
    public final HuaweiTokenProvider owner;

    public TokenRetryFunction(HuaweiTokenProvider owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        HuaweiTokenProvider owner = this.owner;
        switch (this.type) {
            case 0: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "err");
                long delay = owner.retryDelaySeconds;
                String tag = HuaweiTokenProvider.TAG;
                LogLevel logLevel = LogLevel.Error;
                Logger logger = owner.log;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.describe(error,
                            "fetching PUSH token failed (retry every " + Duration.l(delay) + " seconds)", false);
                    logger.writer.write(logLevel, tag, message);
                }
                DurationUnit unit = DurationUnit.SECONDS;
                long initialDelay = Duration.k(delay, unit);
                long period = Duration.k(delay, unit);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Scheduler scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                Objects.requireNonNull(timeUnit, "unit is null");
                // Both the first delay and the period come from retryDelaySeconds through
                // Duration.k with SECONDS, and Math.max turns a negative value into zero.
                return new FlowableInterval(Math.max(0L, initialDelay), Math.max(0L, period), timeUnit, scheduler);
            }
            default: {
                Flowable errors = (Flowable) obj;
                Intrinsics.checkNotNullParameter(errors, "it");
                // onBackpressureDrop discards ticks that arrive while retryWhen is not requesting,
                // instead of buffering them.
                return errors.flatMap(new TokenRetryFunction(owner, 0)).onBackpressureDrop();
            }
        }
    }
}
