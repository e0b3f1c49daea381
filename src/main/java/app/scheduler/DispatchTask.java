/*
 * Runs one of several deferred actions chosen by an integer kind, casting target and payload to
 * the types that kind expects. Kind 17 forwards a new push token from a push service to its token
 * store, logging it at Info first. Kind 18 publishes a chat message to the notification
 * coordinator's state stream. Kind 21 starts a DTMF tone for a dial key, and every other kind
 * clears a Glide bitmap request. The three fields are final and set once in the constructor, so an
 * instance carries its arguments until run() is called.
 */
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
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.push.HuaweiPushService;
import com.telvafen.vce.Call;

import app.core2.AppLog;
import app.core2.DialKey;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import app.audio.TonePlayer;
import app.common.TextUtils2;
import app.dispatch.ByteSink;
import app.dispatch3.HuaweiTokenProvider;
import app.dispatch3.PushDependencies;
import app.dispatch3.TokenListener;
import app.dispatch5.ActionDispatcher;
import app.errors.ExceptionFormatter;
import app.calls3.LineEventHandler;
import app.notification.ChatMessage2;
import app.notification.NotificationCoordinator;
import app.photo.BitmapRequestTarget;
import app.photo.GlideBitmapLoader;
import app.sync.ChainedTask;
import app.work.WorkGenerationalId;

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
     * Selects the branch in run(); 17, 18 and 21 have their own branches, and any other value
     * falls through to the bitmap-clear default.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the selected kind casts it to, or
     * run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Argument for the action, for example the token string for kind 17 or the DialKey for kind
     * 21.
     */
    public final Object payload;

    /**
     * The argument order is target, kind, payload, which differs from the field order.
     */
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17: {
                String tag = HuaweiPushService.TAG;
                HuaweiPushService extension = (HuaweiPushService) target;
                TokenListener listener = extension.pushTokenStore;
                // When the token store has not been set, the branch does not deliver the token and
                // instead fails with an uninitialized-property error naming tokenListener.
                if (listener != null) {
                    HuaweiTokenProvider pushTokenStore = (HuaweiTokenProvider) listener;
                    String publicToken = (String) payload;
                    LogLevel logLevel = LogLevel.Info;
                    Logger logger = pushTokenStore.log;
                    // The log text is built only when Info is at or above the logger's minimum
                    // level, so the forLog token text is not formatted when Info is filtered out.
                    if (logger.minLevel.compareTo(logLevel) <= 0) {
                        String token = ValueUtils.concat("token is updated, new PUSH token=", TextUtils2.forLog(publicToken));
                        logger.writer.write(logLevel, HuaweiTokenProvider.TAG, token);
                    }
                    // Emits the new token on the retry signal; returning here means the throw
                    // below runs only when no listener is set.
                    pushTokenStore.retrySignal.onNext(publicToken);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tokenListener");
                throw null;
            }
            case 18: {
                PushDependencies extension = (PushDependencies) target;
                ChatMessage2 chatMessage = (ChatMessage2) payload;
                NotificationCoordinator applicationCoordinator = extension.notificationManager;
                // getClass() throws NullPointerException if the coordinator is null, so the
                // failure happens here rather than at onNext.
                applicationCoordinator.getClass();
                applicationCoordinator.stateSubject.onNext(chatMessage);
                return;
            }
            case 21: {
                TonePlayer extension = (TonePlayer) target;
                char channel = ((DialKey) payload).key;
                // Defaults to the star tone. A digit maps to its numeric value, which equals the
                // matching TONE_DTMF_0..9 constant ('7' gives 7, TONE_DTMF_7); '#' picks
                // TONE_DTMF_P; any other character keeps the star tone.
                int toneType = ToneGenerator.TONE_DTMF_S;
                try {
                    // A tone that is already playing is left alone; isStarted is set only after
                    // startTone returns, so a failed start leaves it false and the next key can
                    // try again.
                    if (!extension.isStarted) {
                        if (Character.isDigit(channel)) {
                            toneType = Character.digit((int) channel, 10);
                            if (toneType < 0) {
                                throw new IllegalArgumentException("Char " + channel + " is not a decimal digit");
                            }
                        } else if (channel == '#') {
                            toneType = ToneGenerator.TONE_DTMF_P;
                        }
                        ((ToneGenerator) extension.toneGenerator.getValue()).startTone(toneType);
                        extension.isStarted = true;
                    }
                } catch (Exception e2) {
                    Logger logger2 = AppLog.logger;
                    LogLevel level = LogLevel.Error;
                    // Errors are logged only when the global level admits Error; with no app
                    // logger configured, the message goes to Android's log at priority 6 (ERROR)
                    // under the TonePlayer tag.
                    if (AppLog.level.compareTo(level) <= 0) {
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
            default: {
                GlideBitmapLoader extension7 = (GlideBitmapLoader) target;
                // This local shadows the target field; the loader cast above reads the field
                // before the shadowing begins.
                BitmapRequestTarget target = (BitmapRequestTarget) payload;
                Context context = extension7.context;
                // Looks up the request manager for the loader's context and clears the load into
                // this target, releasing the bitmap it held.
                Glide.get(context).getRequestManagerRetriever().get(context).clear(target);
                return;
            }
        }
    }
}
