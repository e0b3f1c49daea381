/*
 * Assigns EventsReceiver's two dependencies from the app component on the first broadcast and
 * skips that on later ones. A double-checked lock lets concurrent first broadcasts inject only
 * once. Subclasses must call this onReceive before using the fields.
 */
package com.telvafen.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.calls.CallStateSource2;
import calls.EventsReceiver_GeneratedInjector;
import app.calls.TelephonyRegistrationManager;

import app.core2.AppComponent;

import com.bumptech.glide.d_2;

public abstract class Hilt_EventsReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;

    public final Object injectLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectLock) {
                if (!this.injected) {
                    EventsReceiver_GeneratedInjector injector = (EventsReceiver_GeneratedInjector) d_2.w(context);
                    // The cast assumes this instance is an EventsReceiver.
                    EventsReceiver receiver = (EventsReceiver) this;
                    AppComponent component = (AppComponent) injector;
                    receiver.telephonyRegistrationManager = (TelephonyRegistrationManager) component.telephonyRegistrationManagerProvider.get();
                    receiver.telephony = (CallStateSource2) component.telephonyProvider.get();
                    // The flag is set only after both fields are assigned. Its volatile write
                    // makes those fields visible to threads that read the flag outside the lock.
                    this.injected = true;
                }
            }
        }
    }
}
