/*
 * Consumer that SipServiceController uses in three roles, chosen by variant. Variant 0 takes a
 * CallNotificationInfo paired with a Boolean and drives the call notification. When keepAlive is
 * set or call data is present, it builds a NotificationItem, may skip an unchanged ringing update,
 * stores the item, then either shows the notification directly or starts SipService in the
 * foreground. Otherwise it tears that down, unless nothing was started or SIP registration is
 * enabled. Variant 1 logs a Throwable at Error as a CRITICAL PROBLEM report, and any other variant
 * logs a DebounceInput at Debug. State carried between calls lives in the controller's
 * notificationItem and shown fields and the handler's restricted flag.
 */
package app.callnotification;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SipService;
import com.telvafen.sipphone.app.SipServiceController.NotificationItem;
import com.telvafen.sipphone.app.SipServiceController.RegistrationInfo;
import com.telvafen.sipphone.notification.CallNotificationData;
import com.telvafen.util.asserts.Asserts;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.functions.Consumer;

import app.core2.AppLog;
import app.core2.LogLevel;

import errors.ExceptionFormatter;

import app.util.ConferenceHashing;

import app.notification.CallNotificationCallback;
import app.notification.CallNotificationController;
import app.notification.CallNotificationHandler;

import app.imaging.BackgroundRestrictionChecker;

import kotlin.Pair;

import app.calls.CallState2;

import threads.MainThread;

public final class ServiceStateConsumer implements Consumer {
    public final int variant;
    public final SipServiceController manager;

    public ServiceStateConsumer(SipServiceController sipServiceController, int i) {
        this.variant = i;
        this.manager = sipServiceController;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    // When the pair's Boolean is true, the update is forced past the
                    // unchanged-ringing check below; when false, an identical ringing update may
                    // be dropped.
                    Pair pair2 = (Pair) obj;
                    CallNotificationInfo callNotificationInfo = (CallNotificationInfo) pair2.getFirst();
                    Boolean bool = (Boolean) pair2.getSecond();
                    CallNotificationController callNotificationController = this.manager.contacts;
                    boolean zBooleanValue = bool.booleanValue();
                    String TAG = CallNotificationController.TAG;
                    RegistrationInfo registrationInfo = callNotificationInfo.registrationInfo;
                    CallNotificationCallback callNotificationCallback = callNotificationController.callback;
                    boolean z = callNotificationInfo.keepAlive;
                    // Either keepAlive or present call data means the notification should be up;
                    // only when both are absent does the stop path run.
                    if (z || callNotificationInfo.callData != null) {
                        CallNotificationData callData = callNotificationInfo.callData;
                        // No call data gives 999999; attention with silentMode gives 1000002;
                        // attention without silentMode gives 1000000; no attention gives 1000001.
                        // For example, attention true and silentMode false gives 1000000.
                        int notificationId = callData == null ? 999999 : callNotificationInfo.attention ? callNotificationInfo.silentMode ? 1000002 : 1000000 : 1000001;
                        NotificationItem newItem = new NotificationItem(registrationInfo, notificationId, callData, callNotificationInfo.attention, callNotificationInfo.mutedRingtone, callNotificationInfo.silentMode, callNotificationInfo.isTalking);
                        if (!zBooleanValue) {
                            // Avoid re-posting an unchanged ringing notification.
                            NotificationItem previousItem = callNotificationController.notificationItem;
                            // Any missing link in the chain leaves previousState null, so the skip
                            // check fails and the update proceeds.
                            CallNotificationData previousNotification = previousItem != null ? previousItem.getNotification() : null;
                            CallState2 previousState = previousNotification != null ? previousNotification.getState() : null;
                            CallState2 callState2 = CallState2.RINGING;
                            boolean z2 = false;
                            // z2 is true only when both the stored notification and the new one
                            // are RINGING.
                            if (previousState == callState2) {
                                CallNotificationData notification = newItem.getNotification();
                                z2 = (notification != null ? notification.getState() : null) == callState2;
                            }
                            NotificationItem item3 = callNotificationController.notificationItem;
                            boolean z3 = item3 != null && item3.getNotificationId() == newItem.getNotificationId();
                            NotificationItem item4 = callNotificationController.notificationItem;
                            // z3 requires the same notification ID, which means the same
                            // attention, silentMode and call-data presence. z4 requires the same
                            // mutedRingtone setting.
                            boolean z4 = item4 != null && item4.getMutedRingtone() == newItem.getMutedRingtone();
                            // Example: the stored item is ringing with ID 1000000 and unmuted, and
                            // the new item is the same, so it is skipped. Muting the ringtone
                            // makes z4 false, and the update goes through. On a skip, the stored
                            // notificationItem stays unchanged.
                            if (z2 && z3 && z4) {
                                LogLevel errorLevel = LogLevel.Error;
                                if (AppLog.level.compareTo(errorLevel) <= 0) {
                                    Logger logger2 = AppLog.logger;
                                    if (logger2 != null) {
                                        if (logger2.level.compareTo(errorLevel) <= 0) {
                                            String message = "Ringing notification update is skipped - prev=" + callNotificationController.notificationItem + ", curr=" + newItem;
                                            logger2.compositeSink.write(errorLevel, TAG, message);
                                        }
                                        // The skip returns here whether or not the message was
                                        // written, so nothing below runs for a skipped update.
                                        return;
                                    }
                                    Log.println(6, TAG, "Ringing notification update is skipped - prev=" + callNotificationController.notificationItem + ", curr=" + newItem);
                                }
                                return;
                            }
                        }
                        // The item is stored before dispatch, so the next call's skip check
                        // compares against it.
                        callNotificationController.notificationItem = newItem;
                        LogLevel infoLevel = LogLevel.Info;
                        if (AppLog.level.compareTo(infoLevel) <= 0) {
                            Logger logger4 = AppLog.logger;
                            if (logger4 != null) {
                                if (logger4.level.compareTo(infoLevel) <= 0) {
                                    String message = "onStart - keepAlive=" + z + ", newItem=" + newItem;
                                    logger4.compositeSink.write(infoLevel, TAG, message);
                                }
                            } else {
                                Log.println(4, TAG, "onStart - keepAlive=" + z + ", newItem=" + newItem);
                            }
                        }
                        // The callback must be a CallNotificationHandler at runtime, or this cast
                        // throws ClassCastException.
                        CallNotificationHandler callNotificationHandler = (CallNotificationHandler) callNotificationCallback;
                        Context context2 = callNotificationHandler.context;
                        boolean zIsBackgroundRestricted = BackgroundRestrictionChecker.isBackgroundRestricted(callNotificationHandler.featureRegistry, context2);
                        Logger handlerLogger = callNotificationHandler.logger;
                        String handlerTag = CallNotificationHandler.TAG;
                        if (handlerLogger.level.compareTo(LogLevel.Verbose) <= 0) {
                            handlerLogger.compositeSink.write(LogLevel.Verbose, handlerTag, "onStart, id=" + newItem.getNotificationId() + ",  isServiceStarted=" + callNotificationHandler.restricted + ", isBackgroundRestricted=" + zIsBackgroundRestricted + ", shownNotificationId=" + callNotificationHandler.shownNotificationId);
                        }
                        Asserts asserts = callNotificationHandler.asserts;
                        // An off-main-thread call is reported through ConferenceHashing.fail with
                        // the method name onStart.
                        if (!MainThread.isCurrent()) {
                            ConferenceHashing.fail("not the `main` thread", asserts, handlerTag, "onStart");
                        }
                        // When background restriction applies, the item is shown directly.
                        // Otherwise a start_call_service intent carrying the item and the
                        // notification ID extra starts SipService in the foreground.
                        if (zIsBackgroundRestricted) {
                            callNotificationHandler.showCallNotification(newItem);
                        } else {
                            if (handlerLogger.level.compareTo(LogLevel.Debug) <= 0) {
                                handlerLogger.compositeSink.write(LogLevel.Debug, handlerTag, "startService - item=" + newItem);
                            }
                            Intent className = new Intent(context2, SipService.class);
                            className.setAction("start_call_service");
                            className.putExtra("notification_parcelable", newItem);
                            callNotificationHandler.addNotificationIdExtra(className);
                            ContextCompat.startForegroundService(context2, className);
                            // Only the service path sets restricted. The stop path reads it to
                            // decide between a stop intent and a direct notification update.
                            callNotificationHandler.restricted = true;
                        }
                        // shown records that a start happened; without it, the stop path returns
                        // early and leaves everything in place.
                        callNotificationController.shown = true;
                        return;
                    }
                    LogLevel infoLevel2 = LogLevel.Info;
                    if (AppLog.level.compareTo(infoLevel2) <= 0) {
                        Logger logger6 = AppLog.logger;
                        if (logger6 != null) {
                            if (logger6.level.compareTo(infoLevel2) <= 0) {
                                String message = "onStop - keepAlive=" + z + ", callData=null, started=" + callNotificationController.shown + ", sipRegistration=" + registrationInfo;
                                logger6.compositeSink.write(infoLevel2, TAG, message);
                            }
                        } else {
                            Log.println(4, TAG, "onStop - keepAlive=" + z + ", callData=null, started=" + callNotificationController.shown + ", sipRegistration=" + registrationInfo);
                        }
                    }
                    // With nothing started, there is nothing to stop, and notificationItem is left
                    // as it is.
                    if (!callNotificationController.shown) {
                        if (AppLog.level.compareTo(infoLevel2) <= 0) {
                            Logger logger8 = AppLog.logger;
                            if (logger8 != null) {
                                if (logger8.level.compareTo(infoLevel2) <= 0) {
                                    logger8.compositeSink.write(infoLevel2, TAG, "stop skipped - not started");
                                }
                            } else {
                                Log.println(4, TAG, "stop skipped - not started");
                            }
                        }
                        return;
                    }
                    // While SIP registration is enabled, shown and notificationItem are kept, so
                    // the notification and service stay up.
                    if (registrationInfo.getEnabled()) {
                        LogLevel verboseLevel = LogLevel.Verbose;
                        if (AppLog.level.compareTo(verboseLevel) <= 0) {
                            Logger logger10 = AppLog.logger;
                            if (logger10 != null) {
                                if (logger10.level.compareTo(verboseLevel) <= 0) {
                                    logger10.compositeSink.write(verboseLevel, TAG, "stop skipped - sip registration is active");
                                }
                            } else {
                                Log.println(2, TAG, "stop skipped - sip registration is active");
                            }
                        }
                        return;
                    }
                    CallNotificationHandler callNotificationHandler2 = (CallNotificationHandler) callNotificationCallback;
                    Logger handlerLogger2 = callNotificationHandler2.logger;
                    String handlerTag2 = CallNotificationHandler.TAG;
                    Context context3 = callNotificationHandler2.context;
                    if (handlerLogger2.level.compareTo(LogLevel.Verbose) <= 0) {
                        // Background restriction is computed here only for the log message, so the
                        // check is skipped when Verbose is off.
                        boolean zIsBackgroundRestricted2 = BackgroundRestrictionChecker.isBackgroundRestricted(callNotificationHandler2.featureRegistry, context3);
                        handlerLogger2.compositeSink.write(LogLevel.Verbose, handlerTag2, "onStop, isServiceStarted=" + callNotificationHandler2.restricted + ", isBackgroundRestricted=" + zIsBackgroundRestricted2 + ", shownNotificationId=" + callNotificationHandler2.shownNotificationId);
                    }
                    Asserts asserts2 = callNotificationHandler2.asserts;
                    if (!MainThread.isCurrent()) {
                        ConferenceHashing.fail("not the `main` thread", asserts2, handlerTag2, "onStop");
                    }
                    // If the service was started, a stop_call_service intent is sent and
                    // restricted is cleared. Otherwise null is passed to showCallNotification for
                    // the directly shown notification.
                    if (callNotificationHandler2.restricted) {
                        if (handlerLogger2.level.compareTo(LogLevel.Debug) <= 0) {
                            handlerLogger2.compositeSink.write(LogLevel.Debug, handlerTag2, "stopService");
                        }
                        // The intent goes through startForegroundService, so Android expects
                        // SipService to call startForeground promptly even for this stop action.
                        Intent className2 = new Intent(context3, SipService.class);
                        className2.setAction("stop_call_service");
                        callNotificationHandler2.addNotificationIdExtra(className2);
                        ContextCompat.startForegroundService(context3, className2);
                        callNotificationHandler2.restricted = false;
                    } else {
                        callNotificationHandler2.showCallNotification(null);
                    }
                    // Clearing both fields means the next start is treated as fresh, and its skip
                    // check has no previous item to compare.
                    callNotificationController.shown = false;
                    callNotificationController.notificationItem = null;
                    return;
                }
            case 1:
                {
                    // Variant 1 receives stream errors and logs them with the full format from
                    // ExceptionFormatter.
                    Throwable th = (Throwable) obj;
                    Logger logger = this.manager.log;
                    String TAG = SipServiceController.TAG;
                    LogLevel logLevel = LogLevel.Error;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        String str = ExceptionFormatter.format(th, "CRITICAL PROBLEM", true);
                        logger.compositeSink.write(logLevel, TAG, str);
                    }
                    return;
                }
            default:
                {
                    // Any other variant only records the debounce input at Debug level; it changes
                    // no state.
                    DebounceInput debInput = (DebounceInput) obj;
                    Logger logger2 = this.manager.log;
                    String string = SipServiceController.TAG;
                    LogLevel logLevel2 = LogLevel.Debug;
                    if (logger2.level.compareTo(logLevel2) <= 0) {
                        String message = "deb input - " + debInput;
                        logger2.compositeSink.write(logLevel2, string, message);
                    }
                    return;
                }
        }
    }
}
