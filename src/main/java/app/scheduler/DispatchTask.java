package app.scheduler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ContextTask;
import androidx.appcompat.app.SerialExecutor;
import androidx.appcompat.widget.PendingCallSet;
import androidx.camera.extensions.internal.sessionprocessor.TaskConsumer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.navigation.fragment.DispatchObserver;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bumptech.glide.Glide;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.material.textfield.TextInputLayout;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.push.HuaweiPushService;
import com.telvafen.vce.Call;

import app.playback.CallSession;
import app.playback.DecoderStats;
import app.playback.MediaSourceSnapshot;
import app.playback.MultiTimeline;
import app.playback.PlaybackState;
import app.playback.QueuedMessage;
import app.playback.SessionListener;
import app.playback.SizeChangedEvent;

import app.core2.AppLog;
import app.core2.DialKey;
import app.core2.LogLevel;
import app.core2.SinkListener;
import app.core2.ValueUtils;

import app.analytics.AnalyticsCollector;
import app.analytics.EventTime;
import app.analytics.SimpleEvent;
import app.audio.TonePlayer;
import app.audiosink.AudioEventTask;
import app.audiosink.AudioRenderer;
import app.audiosink.AudioTrackConfig;
import app.back.BackDispatcher;
import app.common.TextUtils2;
import app.constraints.StateListener;
import app.dispatch.ByteSink;
import app.dispatch2.MultiFunction;
import app.dispatch3.HuaweiTokenProvider;
import app.dispatch3.PushDependencies;
import app.dispatch3.TokenListener;
import app.dispatch5.ActionDispatcher;
import app.errors.ExceptionFormatter;
import app.extract.SeekMap;
import app.extract.UnseekableMap;
import app.fonts.FontCallback;
import app.futures.Cancellation;
import app.futures.Continuation;
import app.futures.FutureBase;
import app.calls3.LineEventHandler;
import app.media.FrameSize;
import app.media.Period;
import app.media.Timeline;
import app.notification.ChatMessage2;
import app.notification.NotificationCoordinator;
import app.os.AsyncHandler;
import app.photo.BitmapRequestTarget;
import app.photo.GlideBitmapLoader;
import app.room.InvalidationClient;
import app.room.InvalidationTracker;
import app.room.ObserverWrapper;
import app.room.RemoteObserver;
import app.room.TableObserver;
import app.source.PeriodId;
import app.source.ProgressivePeriod;
import app.sync.ChainedTask;
import app.timeouts.WorkTimeout;
import app.trackers.StateTracker;
import app.util.Assertions;
import app.util.Platform;
import app.work.WorkGenerationalId;
import app.work.WorkLauncher;
import app.worker.ListenableFuture;
import app.worklog.WorkLog;
import app.workresult.RetryResult;
import app.workrunner.WorkRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable shared by many deferred actions; {@code kind} selects which action runs
 * on {@code target} with {@code payload}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 28 select a branch in run(). Any other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EndpointState extension = (EndpointState) target;
                WorkGenerationalId workSpec = (WorkGenerationalId) payload;
                // Listeners are notified while holding the lock, each with needsReschedule false.
                synchronized (extension.lock) {
                    Iterator<WorkListener> it = ((ArrayList<WorkListener>) extension.listeners).iterator();
                    while (it.hasNext()) it.next().onExecuted(workSpec, false);
                }
                return;
            }
            case 1: {
                ExecutionHolder extension = (ExecutionHolder) target;
                FutureBase computation = (Continuation) payload;
                // The computation is cancelled only if the owning future already holds a
                // cancellation. Otherwise nothing happens.
                if (extension.future.value instanceof Cancellation) computation.cancel(true);
                return;
            }
            case 2: {
                Runnable action = (Runnable) payload;
                SerialExecutor extension = (SerialExecutor) target;
                try {
                    action.run();
                } finally {
                    // scheduleNext runs in finally, so the serial queue keeps advancing even when
                    // the action throws.
                    extension.scheduleNext();
                }
                return;
            }
            case 3: {
                WorkTimeout extension = (WorkTimeout) target;
                ValueHolder token = (ValueHolder) payload;
                ((WorkLauncher) extension.launcher).stopWork(token, 3);
                return;
            }
            case 4: {
                ComponentActivity extension = (ComponentActivity) target;
                BackDispatcher callback = (BackDispatcher) payload;
                int marker = ComponentActivity.initMarker;
                final DispatchObserver observer = new DispatchObserver(callback, 1, extension);
                extension.lifecycleRegistry.addObserver(observer);
                return;
            }
            case 5: {
                Object[] objs2 = new Object[1];
                DateFormatTextWatcher extension = (DateFormatTextWatcher) target;
                TextInputLayout textInputLayout = extension.textInputLayout;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                String msg = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                        ((String) payload).replace(' ', (char) 160));
                String example = context.getString(R.string.mtrl_picker_invalid_format_example);
                Date date = new Date(UtcDates.getTodayCalendar().getTimeInMillis());
                objs2[0] = extension.dateFormat.format(date).replace(' ', (char) 160);
                // The error has three lines: invalid format, the expected pattern, and today's
                // date in that pattern.
                textInputLayout.setError(string + "\n" + msg + "\n" + String.format(example, objs2));
                extension.onInvalidDate();
                return;
            }
            case 6: {
                PlayerView extension = (PlayerView) target;
                Bitmap bitmap = (Bitmap) payload;
                PlayerView.showBitmap(extension, bitmap);
                return;
            }
            case 7: {
                CallSession extension = (CallSession) target;
                ByteSink message = (ByteSink) payload;
                // The acks in this message are subtracted first, and the new state is applied only
                // once no acks remain outstanding. Until then, a finished message's offset is kept
                // as the discontinuity reason and carried forward.
                extension.pendingAcks = extension.pendingAcks - message.pending;
                if (message.finished) {
                    extension.discontinuityReason = message.offset;
                    extension.hasDiscontinuity = true;
                }
                if (extension.pendingAcks == 0) {
                    Timeline timeline = ((PlaybackState) message.buffer).timeline;
                    // A timeline that goes from non-empty to empty drops any masked index and
                    // position, so they do not point into periods that no longer exist.
                    if (!extension.state.timeline.isEmpty() && timeline.isEmpty()) {
                        extension.maskingIndex = -1;
                        extension.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((MultiTimeline) timeline).timelines);
                        // Each child timeline is matched by index to a snapshot, so the two lists
                        // must be the same length.
                        Assertions.checkArgument(asList.size() == extension.snapshots.size());
                        int index = 0;
                        for (int size = asList.size(); index < size; size = size) {
                            ((MediaSourceSnapshot) extension.snapshots.get(index)).timeline = (Timeline) asList.get(index);
                            index++;
                        }
                    }
                    int changed = 0;
                    int discontinuity = 0;
                    // Long.MIN_VALUE + 1 is the "unset" position passed when no discontinuity is
                    // reported.
                    long positionUs = -9223372036854775807L;
                    if (extension.hasDiscontinuity) {
                        // A discontinuity counts only if the period or start position actually
                        // differs from the current state.
                        if (!((PlaybackState) message.buffer).periodId.equals(extension.state.periodId) || ((PlaybackState) message.buffer).startPositionUs != extension.state.positionUs) {
                            changed = 1;
                        }
                        if (changed != 0) {
                            if (timeline.isEmpty() || ((PlaybackState) message.buffer).periodId.isAd()) {
                                positionUs = ((PlaybackState) message.buffer).startPositionUs;
                            } else {
                                PlaybackState state = (PlaybackState) message.buffer;
                                PeriodId periodId = state.periodId;
                                long startPositionUs = state.startPositionUs;
                                Object uid = periodId.uid;
                                Period period = extension.period;
                                timeline.getPeriodByUid(uid, period);
                                // The position is shifted by the period's offsetUs. For example, a
                                // start of 2_000_000 us with offsetUs 500_000 gives 2_500_000.
                                positionUs = startPositionUs + period.offsetUs;
                            }
                        }
                        discontinuity = changed;
                    }
                    // The flag is cleared whether or not a discontinuity was reported, so it
                    // cannot leak into the next batch.
                    extension.hasDiscontinuity = false;
                    extension.updateState((PlaybackState) message.buffer, 1, discontinuity != 0, extension.discontinuityReason, positionUs, -1, false);
                }
                return;
            }
            case 8: {
                QueuedMessage message = (QueuedMessage) payload;
                try {
                    // The empty block only acquires and releases the message's monitor. It waits
                    // for any current holder and makes that holder's writes visible before the
                    // message is delivered.
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        // The message is marked processed even when delivery throws, so anything
                        // waiting on it is not left blocked.
                        message.markProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    Assertions.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // The checked exception is logged and rethrown unchecked, because run() cannot
                    // declare it.
                    throw new RuntimeException(e);
                }
                return;
            }
            case 9: {
                ProfileInstallerInitializer extension = (ProfileInstallerInitializer) this.target;
                Context context = (Context) payload;
                Handler handler;
                // From API 28 an async handler is used on the main looper. Older releases use a
                // plain Handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandler.create(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // nextInt(1000) yields 0..999, so the task runs 5000..5999 ms after posting.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask(context, 1), nextInt + 5000);
                return;
            }
            case 10: {
                List list = (List) target;
                StateTracker velocityTracker = (StateTracker) payload;
                for (StateListener next : (List<StateListener>) list) {
                    next.onStateChanged(velocityTracker.currentState);
                }
                return;
            }
            case 11: {
                MultiFunction extension = (MultiFunction) target;
                DecoderStats listener = (DecoderStats) payload;
                // The empty block waits for any thread holding the stats monitor and sees its
                // writes before the event is sent.
                synchronized (listener) {
                }
                SessionListener sessionListener = (SessionListener) extension.secondary;
                int sdkInt = Platform.apiLevel;
                AnalyticsCollector collector = sessionListener.session.analytics;
                collector.sendEvent(collector.createEventTime((PeriodId) collector.periodTracker.playingPeriod), 1013, new SimpleEvent(10));
                return;
            }
            case 12: {
                AudioTrackConfig message = (AudioTrackConfig) this.payload;
                AudioRenderer renderer = (AudioRenderer) ((SinkListener) this.target).renderer;
                MultiFunction extension = renderer.eventDispatcher;
                Handler handler = (Handler) extension.primary;
                // With no handler, the event is dropped.
                if (handler != null) handler.post(new AudioEventTask(extension, message, 2));
                return;
            }
            case 13: {
                InvalidationClient client = (InvalidationClient) this.target;
                String[] strArr = (String[]) this.payload;
                InvalidationTracker tracker = client.tracker;
                // Observers are handed a copy of the table names rather than the caller's array.
                String[] tables = Arrays.copyOf(strArr, strArr.length);
                tracker.getClass();
                // The observer map is iterated under its own lock. RemoteObserver instances are
                // skipped.
                synchronized (tracker.observerMap) {
                    Iterator iterator = tracker.observerMap.iterator();
                    while (true) {
                        if (!iterator.hasNext()) break;
                        Map.Entry next = (Map.Entry) iterator.next();
                        TableObserver observer = (TableObserver) next.getKey();
                        ObserverWrapper wrapper = (ObserverWrapper) next.getValue();
                        observer.getClass();
                        if (!(observer instanceof RemoteObserver)) {
                            wrapper.notifyTables(tables);
                        }
                    }
                    return;
                }
            }
            case 14: {
                Runnable runnable = (Runnable) target;
                SerialExecutor invalidationClientLazySessionImplementation = (SerialExecutor) payload;
                try {
                    runnable.run();
                } finally {
                    // scheduleNext runs in finally, so the queue advances even if the runnable
                    // throws.
                    invalidationClientLazySessionImplementation.scheduleNext();
                }
                return;
            }
            case 15: {
                WorkRunner runner = (WorkRunner) target;
                Continuation continuation = (Continuation) payload;
                // Work starts only if the runner's future has not been cancelled. A cancelled
                // runner cancels the continuation instead.
                if (!(runner.future.value instanceof Cancellation)) {
                    continuation.setFuture(runner.worker.startWork());
                } else {
                    continuation.cancel(true);
                }
                return;
            }
            case 16:
                completeFuture();
                return;
            case 17: {
                String tag = HuaweiPushService.TAG;
                HuaweiPushService extension = (HuaweiPushService) target;
                TokenListener listener = extension.tokenListener;
                if (listener != null) {
                    HuaweiTokenProvider pushTokenStore = (HuaweiTokenProvider) listener;
                    String publicToken = (String) payload;
                    LogLevel logLevel = LogLevel.Info;
                    Logger logger = pushTokenStore.log;
                    // The token message is built only when Info is enabled for this logger.
                    if (logger.minLevel.compareTo(logLevel) <= 0) {
                        String token = ValueUtils.concat("token is updated, new PUSH token=", TextUtils2.forLog(publicToken));
                        logger.writer.write(logLevel, HuaweiTokenProvider.TAG, token);
                    }
                    pushTokenStore.retrySignal.onNext(publicToken);
                    return;
                }
                // A listener that was never assigned raises Kotlin's uninitialized-property error.
                // The throw null after it is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("tokenListener");
                throw null;
            }
            case 18: {
                PushDependencies extension = (PushDependencies) target;
                ChatMessage2 chatMessage = (ChatMessage2) payload;
                NotificationCoordinator applicationCoordinator = extension.notificationManager;
                applicationCoordinator.getClass();
                applicationCoordinator.stateSubject.onNext(chatMessage);
                return;
            }
            case 19: {
                ((FontCallback) target).onTypefaceLoaded((Typeface) payload);
                return;
            }
            case 20: {
                ProgressivePeriod extension = (ProgressivePeriod) target;
                SeekMap source = (SeekMap) payload;
                SeekMap duration;
                if (extension.icyHeaders == null) {
                    duration = source;
                } else {
                    // With ICY headers present, the seek map is replaced by an unseekable one of
                    // unset duration. durationUs is still read from the original source.
                    duration = new UnseekableMap(-9223372036854775807L);
                }
                extension.seekMap = duration;
                extension.durationUs = source.getDurationUs();
                // The source is live only when the stream length is unknown and the seek map
                // reports an unset duration.
                boolean unknownDuration = !extension.lengthKnown && source.getDurationUs() == -9223372036854775807L;
                extension.isLive = unknownDuration;
                extension.dataType = unknownDuration ? 7 : 1;
                // A source that is already prepared reports refreshed info. Otherwise this may
                // complete preparation.
                if (extension.prepared) {
                    long durationUs = extension.durationUs;
                    boolean seekable = source.isSeekable();
                    boolean manifestLive = extension.isLive;
                    extension.listener.onSourceInfoRefreshed(durationUs, seekable, manifestLive);
                } else {
                    extension.maybeFinishPrepare();
                }
                return;
            }
            case 21: {
                TonePlayer extension = (TonePlayer) target;
                char channel = ((DialKey) payload).key;
                // Any key that is neither a digit nor '#' plays the S tone.
                int toneType = ToneGenerator.TONE_DTMF_S;
                try {
                    // While a tone is already playing, further keys are ignored until playing is
                    // cleared.
                    if (!extension.playing) {
                        if (Character.isDigit(channel)) {
                            // ToneGenerator's DTMF 0..9 constants equal the digit values, so the
                            // digit is used directly as the tone type.
                            toneType = Character.digit((int) channel, 10);
                            if (toneType < 0) {
                                throw new IllegalArgumentException("Char " + channel + " is not a decimal digit");
                            }
                        } else if (channel == '#') {
                            toneType = ToneGenerator.TONE_DTMF_P;
                        }
                        ((ToneGenerator) extension.toneGenerator.getValue()).startTone(toneType);
                        extension.playing = true;
                    }
                } catch (Exception e2) {
                    Logger logger2 = AppLog.logger;
                    LogLevel level = LogLevel.Error;
                    // Errors are written only when both the global threshold and the logger level
                    // allow it. With no logger they go to android.util.Log at priority 6.
                    if (AppLog.threshold.compareTo(level) <= 0) {
                        Logger appLogger = AppLog.logger;
                        String tag2 = TonePlayer.TAG;
                        if (appLogger != null) {
                            if (appLogger.minLevel.compareTo(level) <= 0) {
                                String str = ExceptionFormatter.format(e2, "Cannot start tone play", false);
                                appLogger.writer.write(level, tag2, str);
                            }
                        } else {
                            Log.println(6, tag2, ExceptionFormatter.format(e2, "Cannot start tone play", false));
                        }
                    }
                }
                return;
            }
            case 22: {
                ActionDispatcher extension2 = (ActionDispatcher) target;
                int sdkInt = Platform.apiLevel;
                CallSession self = ((SessionListener) extension2.payload).session;
                FrameSize info = self.frameSize = (FrameSize) payload;
                SizeChangedEvent event = new SizeChangedEvent(info);
                self.listeners.sendEvent(25, event);
                return;
            }
            case 23:
                dispatchSeek();
                return;
            case 24: {
                SphericalGLSurfaceView extension4 = (SphericalGLSurfaceView) target;
                SurfaceTexture previousSurfaceTexture = extension4.surfaceTexture;
                Surface previousSurface = extension4.surface;
                SurfaceTexture texture2 = (SurfaceTexture) payload;
                // Listeners are switched to the new surface before the old texture and surface are
                // released, so none is left on a released surface.
                Surface surface = new Surface(texture2);
                extension4.surfaceTexture = texture2;
                extension4.surface = surface;
                CopyOnWriteArrayList lifecycleHelper = (CopyOnWriteArrayList) extension4.listeners;
                Iterator iterator = lifecycleHelper.iterator();
                while (iterator.hasNext()) {
                    CallSession player2 = ((SessionListener) iterator.next()).session;
                    player2.setVideoOutput(surface);
                }
                if (previousSurfaceTexture != null) {
                    previousSurfaceTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                }
                return;
            }
            case 25: {
                PendingCallSet extension5 = (PendingCallSet) target;
                String callId = (String) payload;
                // remove() reports whether the id was still pending, so a duplicate or unknown id
                // never runs the action twice.
                boolean contains = ((LinkedHashSet) extension5.pendingIds).remove(callId);
                LogLevel level = LogLevel.Debug;
                Logger logger3 = (Logger) extension5.log;
                if (logger3.minLevel.compareTo(level) <= 0) {
                    String message = "execute ok=" + contains + ", [" + callId + "]";
                    logger3.writer.write(level, (String) extension5.tag, message);
                }
                if (contains) ((Function1) extension5.action).invoke(callId);
                return;
            }
            case 26: {
                ChainedTask extension6 = (ChainedTask) target;
                TaskConsumer impl = (TaskConsumer) payload;
                extension6.getClass();
                impl.accept(extension6);
                return;
            }
            case 27: {
                GlideBitmapLoader extension7 = (GlideBitmapLoader) target;
                BitmapRequestTarget target = (BitmapRequestTarget) payload;
                Context context = extension7.context;
                // Clears the pending or loaded request for this target through the request manager
                // for the loader's context.
                Glide.get(context).getRequestManagerRetriever().get(context).clear(target);
                return;
            }
            case 28: {
                LineEventHandler dispatchEventHandler = (LineEventHandler) target;
                Call call = (Call) payload;
                dispatchEventHandler.handleCall(call);
                return;
            }
            // Every kind not matched above, including negative values, lands here.
            default: {
                LineEventHandler invalidationTracker$Observer = (LineEventHandler) target;
                String id = (String) payload;
                invalidationTracker$Observer.handleUuid(id);
                return;
            }
        }
    }

    private final void completeFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        ListenableFuture future = (ListenableFuture) payload;
        synchronized (worker.lock) {
            // Under the worker lock, unmet constraints complete the future with a retry result
            // instead of delegating to the inner work's future.
            if (worker.constraintsUnmet) {
                Continuation interruptSource = worker.future;
                String tag = WorkLog.TAG;
                interruptSource.set(new RetryResult());
            } else {
                worker.future.setFuture(future);
            }
        }
    }

    private final void dispatchSeek() {
        ActionDispatcher extension = (ActionDispatcher) target;
        DecoderStats counters = (DecoderStats) payload;
        extension.getClass();
        // The empty block waits for any thread holding the counters monitor and publishes its
        // writes before the counters go into the event.
        synchronized (counters) {
        }
        SessionListener callback = (SessionListener) extension.payload;
        int sdkInt = Platform.apiLevel;
        CallSession player = callback.session;
        AnalyticsCollector collector = player.analytics;
        EventTime eventTime = collector.createEventTime((PeriodId) collector.periodTracker.playingPeriod);
        CallbackAdapter playbackInfoUpdate = new CallbackAdapter(eventTime, counters, 18);
        collector.sendEvent(eventTime, 1020, playbackInfoUpdate);
    }
}
