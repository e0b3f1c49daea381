package com.telvafen.telephony;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.support.v4.media.session.i;
import android.util.Log;

import calls.CallHandlers;
import app.calls.CallLogConsumer;
import app.calls.CallManager;
import app.calls.CallStateSource2;
import app.calls.RegistrationStateRunnable;
import app.calls.TelephonyRegistrationManager;
import completables.CallbackCompletable;
import app.dispatch2.DeferredCompletable;
import completables.TimeoutCompletable;
import app.core2.AppLog;
import app.core2.LogLevel;
import core.Utils;
import disposal.CompositeDisposable;
import disposal.EmptyDisposables;
import logging.ConsoleLog;
import observers.CallbackObserver;
import app.call.PhoneCore;
import schedulers.SchedulerSource;
import shared.Errors;
import singles.SingleFlatMap;
import streams.ElementStream;
import streams.SharedStream;
import tasks.Operation;
import util.CommonUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerCallbacks;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the answer-call, drop-call and stop-registration actions. Each handled action finishes
 * asynchronously through goAsync.
 */
public final class EventsReceiver extends Hilt_EventsReceiver {
    public static final String TAG = "VoipClient.".concat("EventsReceiver");

    public TelephonyRegistrationManager telephonyRegistrationManager;

    public CallStateSource2 telephony;

    public final CompositeDisposable disposables = new CompositeDisposable(1);

    public EventsReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive performs injection, so the fields below are unset until it returns.
        super.onReceive(context, intent);
        LogLevel info = LogLevel.Info;
        // The global threshold is checked first, then the logger's own. With no logger, priority 4
        // is Log.INFO.
        if (AppLog.minLevel.compareTo(info) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(info) <= 0) {
                    logger.writer.write(info, TAG, "onReceive - context=" + context + ", intent=" + intent);
                }
            } else {
                Log.println(4, TAG, "onReceive - context=" + context + ", intent=" + intent);
            }
        }
        String action = intent != null ? intent.getAction() : null;
        String string = null;
        // Intents without an action, including a null intent, are ignored.
        if (action == null) {
            return;
        }
        switch (action) {
            case "DROP_CALL_ACTION":
            case "ANSWER_CALL_ACTION":
                BaseBundle extras = intent.getExtras();
                String stringExtra = extras != null ? extras.getString("com.telvafen.sipphone.EXTRA_CALL_ID") : null;
                // break leaves the switch with the call id set, continuing to the call handling
                // after it.
                if (stringExtra != null) {
                    string = stringExtra;
                    break;
                } else {
                    LogLevel error = LogLevel.Error;
                    if (AppLog.minLevel.compareTo(error) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(error) <= 0) {
                                logger.writer.write(error, TAG, Utils.concat("cannot perform '", action, "' - callId is not set"));
                            }
                        } else {
                            ConsoleLog.printConcat("cannot perform '", action, "' - callId is not set", 6, TAG);
                        }
                    }
                    // No goAsync was taken on this path, so returning simply ends the broadcast.
                    return;
                }

            case "STOP_REGISTRATION_ACTION": {
                // Keeps the broadcast alive until the finisher, which holds this pending result,
                // runs after the operation.
                PendingResult pendingResultGoAsync = goAsync();
                TelephonyRegistrationManager telephonyRegistrationManager = this.telephonyRegistrationManager;
                if (telephonyRegistrationManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("telephonyRegistrationManager");
                    throw null;
                }
                RegistrationStateRunnable finisher = new RegistrationStateRunnable(pendingResultGoAsync, 1);
                CallbackObserver observer = new CallbackObserver(finisher);
                Operation operation;
                Throwable failure = null;
                try {
                    // registration is disabled here and "keep active" is switched off in the settings
                    LogLevel level = LogLevel.Info;
                    Logger managerLogger = telephonyRegistrationManager.logger;
                    if (managerLogger.level.compareTo(level) <= 0) {
                        String message = new StringBuilder("enableRegistration - enable=").append(false).toString();
                        managerLogger.writer.write(level, TelephonyRegistrationManager.TAG, message);
                    }
                    PhoneCore phoneCore = (PhoneCore) ((CallManager) telephonyRegistrationManager.telephony).phoneCore;
                    // Registration stops in memory before the settings write begins, so it takes
                    // effect even if the write later fails.
                    phoneCore.state.registrationEnabled.accept(Boolean.FALSE);
                    operation = telephonyRegistrationManager.settings.setValue("settings.telephony.keep_active", Boolean.FALSE);
                } catch (Throwable error) {
                    try {
                        Errors.throwIfFatal(error);
                        // Non-fatal setup errors are reported to the observer rather than thrown.
                        EmptyDisposables.error(error, observer);
                        return;
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        failure = e;
                        operation = null;
                    }
                }
                if (failure == null) {
                    try {
                        operation.l(observer);
                        return;
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Errors.throwIfFatal(failure);
                i.y(failure);
                // onReceive declares no checked exceptions, so the failure leaves as the cause of
                // an unchecked NullPointerException.
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(failure);
                throw wrapped;
            }
            default:
                return;
        }
        PendingResult pendingResult = goAsync();
        CallStateSource2 callStateSource2 = this.telephony;
        if (callStateSource2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("telephony");
            throw null;
        }
        SharedStream activeCalls = ((CallManager) callStateSource2).activeCalls;
        // Only the first emission of the active call list is used.
        ElementStream firstCall = Utils.first(activeCalls, activeCalls);
        DialerCallbacks dialerCallbacks = new DialerCallbacks(string, 8, action);
        SingleFlatMap singleFlatMap = new SingleFlatMap(firstCall, dialerCallbacks, 3);
        // The lookup and action are bounded to 3 seconds, so the pending result is not held open
        // waiting for a call that never appears.
        TimeoutCompletable timeout = new DeferredCompletable(5, singleFlatMap).o(3L, TimeUnit.SECONDS, SchedulerSource.get());
        RegistrationStateRunnable finisher = new RegistrationStateRunnable(pendingResult, 0);
        CallbackObserver observer = new CallbackCompletable(timeout, 1, finisher).j(new CallLogConsumer(0), CallHandlers.ERROR_CONSUMER);
        // Added to the receiver's disposables.
        CommonUtils.addDisposable(this.disposables, observer);
    }
}
