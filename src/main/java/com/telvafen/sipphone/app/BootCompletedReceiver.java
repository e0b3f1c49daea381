/*
 * Handles boot-completed and package-replaced broadcasts. After logging the broadcast at debug
 * level, it starts setupAll on the speed dial widget updater. It then reads the keep-active
 * telephony setting, using goAsync to hold the broadcast open while the read runs. The injected
 * fields are set by the base class's onReceive, which the super call runs first.
 */
package com.telvafen.sipphone.app;

import callbacks.DialerActionConsumer;

import android.content.Context;
import android.content.Intent;

import app.calls.DispatchRunnable;
import app.calls.RegistrationStateLogger;
import app.calls.TelephonyRegistrationManager;

import app.dispatch2.BehaviorFlow;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;


import operators.ObservableWrapper;


import kotlin.jvm.internal.Intrinsics;


import speeddial.WidgetUpdaterContract;
import speeddial.WidgetUpdater;

public final class BootCompletedReceiver extends Hilt_BootCompletedReceiver {
    public static final String TAG = "VoiceApp.".concat("BootCompletedReceiver");
    public TelephonyRegistrationManager telephonyRegistrationManager;
    public Logger log;
    public WidgetUpdaterContract speedDialWidgetUpdater;

    @Override
    public final void onReceive(Context context, Intent intent) {
        PendingResult result;
        super.onReceive(context, intent);

        Logger logger = log;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            throw null;
        }
        LogLevel level = LogLevel.Debug;
        // Enum compareTo follows declaration order: the message is built only when the configured
        // level is Debug or comes before it, so the string work is skipped otherwise.
        if (logger.level.compareTo(level) <= 0) {
            StringBuilder message = new StringBuilder();
            message.append("onReceive ctx=");
            message.append(context);
            message.append(", intent=");
            message.append(intent);
            logger.compositeSink.write(level, TAG, message.toString());
        }

        // Null intents stop here, after logging.
        if (intent == null) {
            return;
        }

        // Check action
        String action = intent.getAction();
        // Any other action is ignored; only these two start the work below.
        if (!Intrinsics.areEqual(action, "android.intent.action.BOOT_COMPLETED") && !Intrinsics.areEqual(action, "android.intent.action.MY_PACKAGE_REPLACED")) {
            return;
        }

        // Update the speed dial widgets
        WidgetUpdaterContract widgetUpdater = speedDialWidgetUpdater;
        if (widgetUpdater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speedDialWidgetUpdater");
            throw null;
        }
        ((WidgetUpdater) widgetUpdater).setupAll().subscribe();

        // goAsync keeps the broadcast open after onReceive returns, and the pending result is
        // handed to the runnable subscribed as the completion action.
        result = goAsync();

        TelephonyRegistrationManager registrationManager = telephonyRegistrationManager;
        if (registrationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("telephonyRegistrationManager");
            throw null;
        }
        // Defaults to false when the setting has never been stored.
        BehaviorFlow settings = registrationManager.settingsService.observeBoolean("settings.telephony.keep_active", false);

        ObservableWrapper wrapper = new ObservableWrapper(settings);

        RegistrationStateLogger logger3 = new RegistrationStateLogger(registrationManager, 2);
        Single flatMap = wrapper.doOnSuccess(logger3);
        // doOnError sits before onErrorComplete so the consumer still sees the error before it
        // becomes completion; in the reverse order the consumer would never be called.
        Completable handled = Completable.fromSingle(flatMap).doOnError(new DialerActionConsumer(19, this));

        // Because errors turn into completion here, updateRunnable runs whether the setting read
        // succeeds or fails.
        Completable wrapped = handled.onErrorComplete();
        DispatchRunnable updateRunnable = new DispatchRunnable(result, 9, this);

        wrapped.subscribe(updateRunnable);
    }
}
