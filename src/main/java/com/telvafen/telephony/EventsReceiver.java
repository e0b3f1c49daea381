/*
 * Handles call and registration actions sent as broadcasts. DROP_CALL_ACTION and
 * ANSWER_CALL_ACTION need a call ID extra. With it, the receiver goes async, takes the first value
 * of the call manager's calls stream and runs DialerCallbacks with the ID and action. It finishes
 * the pending result when that completes, fails or times out after three seconds.
 * STOP_REGISTRATION_ACTION pushes false to the engine's enabled subject and writes false to the
 * keep-active setting, finishing the pending result whether the write succeeds or fails. Null
 * intents, null actions and other actions return without doing any work.
 */
package com.telvafen.telephony;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.support.v4.media.session.i;
import android.util.Log;

import io.reactivex.rxjava3.internal.functions.Functions;
import app.calls.CallLogConsumer;
import app.calls.CallManager;
import app.calls.CallStateSource2;
import app.calls.RegistrationStateRunnable;
import app.calls.TelephonyRegistrationManager;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import app.dispatch2.DeferredCompletable;
import io.reactivex.rxjava3.core.Completable;
import app.core2.AppLog;
import app.core2.LogLevel;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import app.call.PhoneCore;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import util.CommonUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerCallbacks;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class EventsReceiver extends Hilt_EventsReceiver {
    public static final String TAG = "VoipClient.".concat("EventsReceiver");

    public TelephonyRegistrationManager telephonyRegistrationManager;

    public CallStateSource2 telephony;

    /**
     * Holds the subscriptions started for call actions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public EventsReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The superclass assigns telephonyRegistrationManager and telephony on the first
        // broadcast, so this call must come before they are used.
        super.onReceive(context, intent);
        LogLevel info = LogLevel.Info;
        // Logging is gated twice: by the global AppLog.level, then by the logger's own level.
        // Without a logger it falls back to android.util.Log at priority 4, which is INFO.
        if (AppLog.level.compareTo(info) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(info) <= 0) {
                    logger.writer.write(info, TAG, "onReceive - context=" + context + ", intent=" + intent);
                }
            } else {
                Log.println(4, TAG, "onReceive - context=" + context + ", intent=" + intent);
            }
        }
        // A null intent gives a null action, so it returns here without doing any work.
        String action = intent != null ? intent.getAction() : null;
        String string = null;
        if (action == null) {
            return;
        }
        switch (action) {
            // Both call actions share the ID lookup. The break leaves the switch with string set,
            // and the async call handling after the switch then runs.
            case "DROP_CALL_ACTION":
            case "ANSWER_CALL_ACTION":
                BaseBundle extras = intent.getExtras();
                String stringExtra = extras != null ? extras.getString("com.telvafen.sipphone.EXTRA_CALL_ID") : null;
                if (stringExtra != null) {
                    string = stringExtra;
                    break;
                } else {
                    LogLevel error = LogLevel.Error;
                    if (AppLog.level.compareTo(error) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(error) <= 0) {
                                logger.writer.write(error, TAG, "cannot perform '" + action + "' - callId is not set");
                            }
                        } else {
                            // Priority 6 is ERROR in android.util.Log; the action is dropped
                            // without going async.
                            Log.println(6, TAG, "cannot perform '" + action + "' - callId is not set");
                        }
                    }
                    return;
                }

            case "STOP_REGISTRATION_ACTION": {
                // goAsync keeps the broadcast alive after onReceive returns; the finisher built
                // from it runs on both the error path and the completion path of the observer.
                PendingResult pendingResultGoAsync = goAsync();
                TelephonyRegistrationManager telephonyRegistrationManager = this.telephonyRegistrationManager;
                if (telephonyRegistrationManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("telephonyRegistrationManager");
                    throw null;
                }
                RegistrationStateRunnable finisher = new RegistrationStateRunnable(pendingResultGoAsync, 1);
                CallbackCompletableObserver observer = new CallbackCompletableObserver(throwable -> {
                    Log.println(6, TAG, "stop registration failed - " + throwable);
                    finisher.run();
                }, finisher);
                Completable operation;
                Throwable failure = null;
                // Any throw while building the Completable is sent to the observer through
                // EmptyDisposable.error, so the finisher still runs.
                try {
                    // registration is disabled here and "keep active" is switched off in the settings
                    LogLevel level = LogLevel.Info;
                    Logger managerLogger = telephonyRegistrationManager.logger;
                    if (managerLogger.level.compareTo(level) <= 0) {
                        String message = new StringBuilder("enableRegistration - enable=").append(false).toString();
                        managerLogger.writer.write(level, TelephonyRegistrationManager.TAG, message);
                    }
                    PhoneCore phoneCore = (PhoneCore) ((CallManager) telephonyRegistrationManager.telephony).core;
                    phoneCore.vceEngine.enabledSubject.onNext(Boolean.FALSE);
                    operation = telephonyRegistrationManager.settingsService.putBoolean("settings.telephony.keep_active", Boolean.FALSE);
                } catch (Throwable error) {
                    try {
                        // RxJava's throwIfFatal rethrows errors such as VirtualMachineError
                        // immediately.
                        Exceptions.throwIfFatal(error);
                        EmptyDisposable.error(error, observer);
                        return;
                    } catch (NullPointerException e) {
                        // A NullPointerException from error delivery is rethrown unchanged; any
                        // other throwable is kept in failure.
                        throw e;
                    } catch (Throwable e) {
                        failure = e;
                        operation = null;
                    }
                }
                if (failure == null) {
                    try {
                        // subscribe returns right away, and the finisher runs later when the write
                        // completes or fails.
                        operation.subscribe(observer);
                        return;
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only when error delivery or subscribe threw. A fatal failure is rethrown
                // as is; any other failure is passed to i.y and then rethrown wrapped in a
                // NullPointerException with the original as its cause.
                Exceptions.throwIfFatal(failure);
                i.y(failure);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(failure);
                throw wrapped;
            }
            default:
                return;
        }
        // The call actions go async in the same way, with finisher variant 0.
        PendingResult pendingResult = goAsync();
        CallStateSource2 callStateSource2 = this.telephony;
        if (callStateSource2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("telephony");
            throw null;
        }
        Observable activeCalls = ((CallManager) callStateSource2).calls;
        // Element 0 with no default: only the first value of calls is used and later emissions are
        // ignored.
        Single firstCall = new ObservableElementAtSingle(activeCalls, 0L, null);
        DialerCallbacks dialerCallbacks = new DialerCallbacks(string, 8, action);
        // DialerCallbacks runs as a success side effect on that first value, carrying the call ID
        // and action.
        SingleDoOnSuccess singleFlatMap = new SingleDoOnSuccess(firstCall, dialerCallbacks);
        // If no value arrives within 3 seconds on the computation scheduler, the Completable fails
        // with a TimeoutException, which goes to Functions.ERROR_CONSUMER.
        Completable timeout = new DeferredCompletable(5, singleFlatMap).timeout(3L, TimeUnit.SECONDS, Schedulers.computation());
        RegistrationStateRunnable finisher = new RegistrationStateRunnable(pendingResult, 0);
        // doFinally runs the finisher once after completion, error or disposal, so the pending
        // result is finished in every case.
        Disposable observer = new CompletableDoFinally(timeout, finisher).subscribe(Functions.EMPTY_ACTION, Functions.ERROR_CONSUMER);
        CommonUtils.addDisposable(this.disposables, observer);
    }
}
