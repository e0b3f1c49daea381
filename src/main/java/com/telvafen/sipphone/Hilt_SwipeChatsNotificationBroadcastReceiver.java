/*
 * On the first broadcast, fetches the app component from the context and sets notificationManager
 * on SwipeChatsNotificationBroadcastReceiver. Double-checked locking makes this happen once even
 * across threads, and onReceive does nothing else here.
 */
package com.telvafen.sipphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import d6.y_2;

import app.core2.AppComponent;
import core.SwipeChatsReceiverInjector;

import app.notification.NotificationCoordinator;

public abstract class Hilt_SwipeChatsNotificationBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          SwipeChatsReceiverInjector component =
              (SwipeChatsReceiverInjector) y_2.I(context);
          ((SwipeChatsNotificationBroadcastReceiver) this).notificationManager =
              (NotificationCoordinator) ((AppComponent) component).appNotificationsProvider.get();

          // Written last, so a thread that reads true without taking the lock also sees
          // notificationManager already set.
          injected = true;
        }
      }
    }
  }
}
