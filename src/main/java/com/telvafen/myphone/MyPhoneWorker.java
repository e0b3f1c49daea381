/*
 * Base class for this app's RxWorker jobs. It null-checks and stores the context, scheduler
 * provider and connection-control provider, and logs each construction. In createWork it labels
 * the run with its tags and attempt number, then assembles the work from three helper objects
 * built with that label. Subclasses implement buildWork to turn their input Data into a Maybe.
 * getBackgroundScheduler returns the Android main-thread scheduler, which RxWorker uses to
 * subscribe to the work.
 */
package com.telvafen.myphone;

import android.content.Context;
import android.util.Log;

import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import app.call.ActionConsumer;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.core2.LogLevel;
import core.LoggerHolder;

import app.dispatch2.ScheduleListObservable;

import folders.FolderItem;

import javax.inject.Provider;

import java.util.Set;

import le.Intrinsics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.push.DeferredTaskSupplier;

import text.StringUtils;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Maybe;

import androidx.work.Data;

public abstract class MyPhoneWorker extends RxWorker {
    public static final String tag = "Dialer.".concat("MyPhoneWorker");
    public final Context context;
    public final Provider mfConnectionControl;
    public final SchedulerProvider schedulers;

    public MyPhoneWorker(
            Context context,
            WorkerParameters params,
            SchedulerProvider schedulers,
            Provider mfConnectionControl
    ) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(mfConnectionControl, "mfConnectionControl");
        this.context = context;
        this.schedulers = schedulers;
        this.mfConnectionControl = mfConnectionControl;

        // Only the fallback branch fills this builder, when no logger is installed.
        StringBuilder logBuilder = null;
        LogLevel level = LogLevel.Verbose;
        Logger logger = LoggerHolder.logger;
        // Verbose messages pass only when the global level, and the logger's own level if a logger
        // is present, are Verbose or lower. Without a logger the text goes to Android's log at
        // priority 2 (VERBOSE).
        if (LoggerHolder.level.compareTo(level) <= 0) {
            Logger logger1 = LoggerHolder.logger;
            String myPhoneTag = tag;
            if (logger1 != null) {
                if (logger1.level.compareTo(level) <= 0) {
                    // getClass() gives the concrete subclass, so the line reads, for example, "new
                    // ChatReplyWorker".
                    String workerName = getClass().getSimpleName();
                    String message = "new " + workerName;
                    logger1.compositeSink.log(level, myPhoneTag, message);
                }
            } else {
                logBuilder = new StringBuilder();
                logBuilder.append("new ");
                logBuilder.append(getClass().getSimpleName());
                Log.println(2, myPhoneTag, logBuilder.toString());
            }
        }
    }

    /**
     * Each subclass turns its input Data into the Maybe for one run.
     */
    public abstract Maybe buildWork(Data params);

    @Override
    public final ScheduleListObservable createWork() {
        String workerName = getClass().getSimpleName();
        // WorkManager counts run attempts from 0, so the first run is logged as attempt 1.
        int attempt = getRunAttemptCount() + 1;
        Set<String> tags = getTags();
        Intrinsics.checkNotNullExpressionValue(tags, "getTags(...)");
        // Example: tags {"a", "b"} on the second run give "[a, b, attempt 2] ChatReplyWorker"; the
        // tag order follows the set's iteration order.
        String attemptInfo = "[" + String.join(", ", tags) + ", attempt " + attempt + "] " + workerName;
        LogLevel level = LogLevel.Info;
        Logger logger = LoggerHolder.logger;
        if (LoggerHolder.level.compareTo(level) <= 0) {
            Logger currentLogger = LoggerHolder.logger;
            String str = tag;
            if (currentLogger != null) {
                if (currentLogger.level.compareTo(level) <= 0) {
                    String message = StringUtils.concat(attemptInfo, " create work");
                    currentLogger.compositeSink.log(level, str, message);
                }
            } else {
                Log.println(4, str, attemptInfo + " create work");
            }
        }

        // All three pieces receive this worker and the same attempt label; the FolderItem also
        // gets the bare attempt number.
        DeferredTaskSupplier buildWorkObservable =
                new DeferredTaskSupplier(this, 2, attemptInfo);

        FolderItem logAfterWork =
                new FolderItem(attempt, 14, this, attemptInfo);

        ActionConsumer cleanupAfterWork =
                new ActionConsumer(this, 9, attemptInfo);

        return new ScheduleListObservable(buildWorkObservable, logAfterWork, cleanupAfterWork);
    }

    @Override
    public final Scheduler getBackgroundScheduler() {
        // null check on the scheduler provider
        schedulers.getClass();
        // The provider plays no part in the result; the work is subscribed on the main thread
        // regardless.
        return AndroidSchedulers.mainThread();
    }
}
