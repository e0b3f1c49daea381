/*
 * Lazily builds a component holder for the push service and, on the first onCreate, copies objects
 * from the app component's providers into the concrete HuaweiPushService's fields before the
 * platform's own onCreate runs. get() creates the ClickHandler once, using double-checked locking
 * on componentLock, and returns what it supplies. onCreate casts that value through
 * ServiceComponent and MainCallbacks to reach the providers, and the injected flag makes this
 * copying run at most once per instance.
 */
package com.telvafen.sipphone.push;

import com.huawei.hms.push.HmsMessageService;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import app.core2.AppComponent;
import app.core2.MainCallbacks;

import messaging.Call2;
import app.dispatch3.PushDependencies;
import app.dispatch3.PushMessageFactory;
import messaging.ServiceComponent;

import app.functional.Supplier2;

import managers.ClickHandler;

public abstract class Hilt_HuaweiPushService extends HmsMessageService implements Supplier2 {
    /**
     * Volatile so that a thread skipping the lock in get() still sees a fully built ClickHandler.
     */
    public volatile ClickHandler componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock so that two threads racing past the first check create
                // only one ClickHandler.
                if (componentManager == null) {
                    componentManager = new ClickHandler(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ServiceComponent component = (ServiceComponent) get();
            // This cast succeeds only when the running instance is a HuaweiPushService.
            HuaweiPushService service = (HuaweiPushService) this;
            AppComponent appComponent = ((MainCallbacks) component).appComponent;
            service.pushTokenStore = (Call2) appComponent.call2Provider.get();
            service.pushMessageFactory = (PushMessageFactory) appComponent.pushMessageFactoryProvider.get();
            service.push = (PushDependencies) appComponent.pushDependenciesProvider.get();
            // resolved from the component but not assigned to the service
            SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
            service.log = (Logger) appComponent.loggerProvider.get();
            service.asserts = (Asserts) appComponent.assertsProvider.get();
        }
        // The fields are filled before super.onCreate runs.
        super.onCreate();
    }
}
