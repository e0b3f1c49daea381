/*
 * Injects the receiver's three dependencies from the app component the first time onReceive runs
 * on an instance, using double-checked locking so that concurrent calls inject at most once. The
 * flag is volatile and is set only after all three fields are assigned, so a thread that sees it
 * true also sees the fields. The cast to BootCompletedReceiver ties this base to that one
 * subclass, which calls this method before using its fields.
 */
package com.telvafen.sipphone.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.Logger;

import app.calls.TelephonyRegistrationManager;

import app.core2.AppComponent;

import injectors.BootCompletedReceiverInjector;

import speeddial.WidgetUpdaterContract;

public abstract class Hilt_BootCompletedReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    BootCompletedReceiverInjector injector = (BootCompletedReceiverInjector) d_2.w(context);
                    BootCompletedReceiver bootCompletedReceiver = (BootCompletedReceiver) this;
                    AppComponent appComponent = (AppComponent) injector;
                    bootCompletedReceiver.telephonyRegistrationManager = (TelephonyRegistrationManager) appComponent.telephonyRegistrationManagerProvider.get();
                    bootCompletedReceiver.log = (Logger) appComponent.loggerProvider.get();
                    bootCompletedReceiver.speedDialWidgetUpdater = (WidgetUpdaterContract) appComponent.speedDialWidgetUpdaterProvider.get();
                    this.injected = true;
                }
            }
        }
    }
}
