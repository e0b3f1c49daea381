/*
 * On the first broadcast, injects notificationManager, profileRegistry and log into
 * SwipeMissedCallsNotificationBroadcastReceiver from the app component reached through the
 * context. A volatile flag plus a lock make this happen once, even if broadcasts arrive on several
 * threads.
 */
package com.telvafen.sipphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import d6.y_2;

import app.core2.AppComponent;
import core.SwipeMissedCallsReceiverInjector;

import app.notification.NotificationCoordinator;

public abstract class Hilt_SwipeMissedCallsNotificationBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          SwipeMissedCallsReceiverInjector component =
              (SwipeMissedCallsReceiverInjector) y_2.I(context);
          SwipeMissedCallsNotificationBroadcastReceiver receiver =
              (SwipeMissedCallsNotificationBroadcastReceiver) this;
          AppComponent singleton = (AppComponent) component;
          receiver.notificationManager = (NotificationCoordinator) singleton.appNotificationsProvider.get();
          receiver.profileRegistry = (ProfileRegistry) singleton.profileRegistryProvider.get();
          receiver.log = (Logger) singleton.loggerProvider.get();

          // Set only after all three fields are assigned, so a reader that skips the lock after
          // seeing true never finds one of them unset.
          injected = true;
        }
      }
    }
  }
}
