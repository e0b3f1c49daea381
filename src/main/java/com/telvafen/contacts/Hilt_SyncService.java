/*
 * Lazily creates one ServiceComponentManager for the service and, on the first onCreate, copies
 * the sync adapter and logger from the app component into the SyncService fields. The platform
 * onCreate runs only after that, so the subclass can use both fields once its super.onCreate call
 * returns.
 */
package com.telvafen.contacts;

import android.app.Service;

import com.telvafen.sipphone.Logger;

import app.core2.AppComponent;
import app.core2.MainCallbacks;

import managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.contacts.sync.ContactsSyncAdapter;
import sync.EndpointState;

public abstract class Hilt_SyncService extends Service implements GeneratedComponentManager {

  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true after injection has occurred at least once, to help avoid repeated
  // injection attempts.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // The component is reached through an app component held on it, and both objects are taken
      // from that app component's providers.
      EndpointState injector = (EndpointState) generatedComponent();
      SyncService service = (SyncService) this;
      AppComponent appComponent = ((MainCallbacks) injector).appComponent;
      service.syncAdapter = (ContactsSyncAdapter) appComponent.syncAdapterProvider.get();
      service.log = (Logger) appComponent.loggerProvider.get();
    }
    super.onCreate();
  }
}
