/*
 * Base for the telecom connection service that lazily builds one component manager and, on the
 * first onCreate, fills every TcService dependency before the platform onCreate runs. Most fields
 * come from the app component's providers. The session factory and service connection come instead
 * from the service-level component that holds that app component. The injected flag is set before
 * any provider is called, so a second onCreate skips injection and goes straight to the platform
 * call.
 */
package com.telvafen.core.tcom;

import android.telecom.ConnectionService;

import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import app.imaging.FeatureRegistry;

import app.core2.AppComponent;
import app.core2.MainCallbacks;
import app.core2.SessionFactory;

import managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import connection.CallConnectionManager;
import app.connection.TcConnectionRegistry;
import app.connection.TcManager;
import app.connection.TelecomServiceConnection;

public abstract class Hilt_TcService extends ConnectionService implements GeneratedComponentManager {

  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true after injection has occurred at least once, to help avoid repeated
  // injection attempts.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: after the first call no lock is taken, and the
    // inner check keeps two threads from each creating a manager.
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
      // One generated component object is used in two ways: as the service component for
      // service-scoped providers and as the holder of the app component.
      CallConnectionManager injector = (CallConnectionManager) generatedComponent();
      TcService service = (TcService) this;
      MainCallbacks serviceComponent = (MainCallbacks) injector;
      AppComponent appComponent = serviceComponent.appComponent;
      service.tcManager = (TcManager) appComponent.tcManagerProvider.get();
      // Obtained from the provider but not stored on the service.
      FeatureRegistry featureRegistry = (FeatureRegistry) appComponent.featureRegistryProvider.get();
      service.log = (Logger) appComponent.loggerProvider.get();
      service.asserts = (Asserts) appComponent.assertsProvider.get();
      // Service-scoped, so these providers belong to this service's component rather than to the
      // app component.
      service.tcConnectionFactory = (SessionFactory) serviceComponent.sessionFactoryProvider.get();
      service.registry = (TcConnectionRegistry) appComponent.connectionRegistryProvider.get();
      service.serviceConnection = (TelecomServiceConnection) serviceComponent.serviceConnectionProvider.get();
    }
    super.onCreate();
  }
}
