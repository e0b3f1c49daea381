/*
 * Gives SipService its dependency component and fills its fields once. d() creates a single
 * ServiceComponentManager for this service using double-checked locking and returns its generated
 * component. onCreate casts that component, reads each dependency from the singleton component's
 * providers into SipService fields, and only then calls super.onCreate.
 */
package com.telvafen.sipphone;

import androidx.lifecycle.LifecycleService;

import app.connection.TcConnectionRegistry;

import app.imaging.FeatureRegistry;

import com.telvafen.util.asserts.Asserts;

import app.core2.MainCallbacks;
import app.core2.SipServiceObserver;
import app.core2.AppComponent;
import core.SipServiceInjector;

import managers.ServiceComponentManager;

import app.notification.CallsNotificationFactory;

import pb.b_2;

import app.calls.CallStateSource2;

public abstract class Hilt_SipService extends LifecycleService implements b_2 {
  /**
   * Volatile, so a thread that sees it non-null outside the lock also sees a fully built manager.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object d() {
    // Double check, it is ok if componentManager is evaluated multiple times by the different
    // threads, but it is not ok to initialize two different component managers for the same base
    // contexts.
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
    // The flag is set before injecting, so a repeated onCreate on the same instance does not fetch
    // the providers again.
    if (!injected) {
      injected = true;
      SipServiceInjector injector = (SipServiceInjector) d();
      // Requires this object to be a SipService; any other subclass fails here with a
      // ClassCastException.
      SipService service = (SipService) this;
      AppComponent singleton = ((MainCallbacks) injector).singletonComponent;
      service.callsNotificationFactory = (CallsNotificationFactory) singleton.serviceNotifierProvider.get();
      service.sipServiceObserver = (SipServiceObserver) singleton.sipServiceObserverProvider.get();
      service.telephony = (CallStateSource2) singleton.sessionManagerProvider.get();
      service.featureRegistry = (FeatureRegistry) singleton.workSchedulerProvider.get();
      service.log = (Logger) singleton.loggerProvider.get();
      service.asserts = (Asserts) singleton.assertsProvider.get();
      service.serviceDependency = (TcConnectionRegistry) singleton.callRegistryProvider.get();
      service.profilePhotoService = (app.photo.BitmapSource) singleton.bitmapSourceProvider.get();
    }
    // Runs after the fields are set, so LifecycleService dispatches ON_CREATE to observers only
    // once the dependencies are in place.
    super.onCreate();
  }
}
