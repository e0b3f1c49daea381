/*
 * Base of SpeedDialWidgetService that lazily creates a ComponentManager and, in onCreate, uses the
 * object it yields to fill the service's registry and logger before the platform's onCreate runs.
 */
package com.telvafen.sipphone.widgets.speeddial;

import android.widget.RemoteViewsService;

import com.telvafen.sipphone.Logger;

import components.ComponentManager;

import app.core2.AppComponent;
import app.core2.MainCallbacks;

import speeddial.SpeedDialRegistry;
import dialing.SpeedDialWidgetService_GeneratedInjector;

import holders.GeneratedComponentManagerHolder;

public abstract class Hilt_SpeedDialWidgetService extends RemoteViewsService implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile and created under componentManagerLock so concurrent get calls build only one
   * manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object get() {
    // The unlocked check avoids locking once the manager exists; the locked recheck covers two
    // threads racing on the first call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.get();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      // get() creates the manager here on first use, so onCreate does not depend on get having
      // been called earlier.
      SpeedDialWidgetService_GeneratedInjector injector = (SpeedDialWidgetService_GeneratedInjector) get();
      SpeedDialWidgetService service = (SpeedDialWidgetService) this;
      AppComponent appComponent = ((MainCallbacks) injector).appComponent;
      service.speedDialRegistry = (SpeedDialRegistry) appComponent.speedDialRegistryProvider.get();
      service.log = (Logger) appComponent.loggerProvider.get();
    }
    // Runs after injection so the fields are set before RemoteViewsService's own setup and any
    // later onGetViewFactory call.
    super.onCreate();
  }
}
