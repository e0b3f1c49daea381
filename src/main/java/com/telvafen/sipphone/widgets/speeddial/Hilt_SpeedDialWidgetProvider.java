/*
 * Injects the logger into SpeedDialWidgetProvider on the first broadcast, before the
 * AppWidgetProvider dispatch in super.onReceive runs.
 */
package com.telvafen.sipphone.widgets.speeddial;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.Logger;

import app.core2.AppComponent;

import speeddial.SpeedDialRegistry;
import speeddial.WidgetUpdaterContract;
import dialing.SpeedDialWidgetProvider_GeneratedInjector;

public abstract class Hilt_SpeedDialWidgetProvider extends AppWidgetProvider {
  /**
   * Volatile so a thread that sees true also sees the logger written before it.
   */
  public volatile boolean injected = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked: the unsynchronized read skips the lock after injection, and the second check
    // under the lock stops two concurrent first broadcasts from both injecting.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          SpeedDialWidgetProvider_GeneratedInjector injector =
              (SpeedDialWidgetProvider_GeneratedInjector) d_2.w(context);
          SpeedDialWidgetProvider provider = (SpeedDialWidgetProvider) this;
          AppComponent appComponent = (AppComponent) injector;
          SpeedDialRegistry speedDialRegistry = (SpeedDialRegistry) appComponent.speedDialRegistryProvider.get();
          WidgetUpdaterContract speedDialStorage = (WidgetUpdaterContract) appComponent.speedDialStorageProvider.get();
          provider.log = (Logger) appComponent.loggerProvider.get();
          // Set last, after log is assigned, so readers never see true while log is still unset.
          injected = true;
        }
      }
    }
    super.onReceive(context, intent);
  }
}
