/*
 * Keeps one service component manager per service, created lazily under a double-checked lock on
 * componentLock. On the first onCreate, it reads the logger and authenticator from that component
 * into AuthService.
 */
package com.telvafen.accounts;

import android.app.Service;

import com.telvafen.sipphone.Logger;

import account.AccountAuthenticatorImpl;
import account.AccountListener;

import app.core2.MainCallbacks;

import managers.ServiceComponentManager;

/**
 * Injects AuthService's log and authenticator from its service component before
 * Service.onCreate runs.
 */
public abstract class Hilt_AuthService extends Service {
    /**
     * Volatile, so the unlocked null check sees a manager that another thread has fully built.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, since another thread may have created the manager
                // between the first check and here.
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
            // Set before injecting, so any later onCreate call skips injection.
            injected = true;
            AccountListener injector = (AccountListener) generatedComponent();
            // Requires every concrete subclass to be AuthService; any other subclass fails this
            // cast.
            AuthService service = (AuthService) this;
            MainCallbacks serviceComponent = (MainCallbacks) injector;
            service.log = (Logger) serviceComponent.appComponent.loggerProvider.get();
            service.authenticator = (AccountAuthenticatorImpl) serviceComponent.authenticatorProvider.get();
        }
        super.onCreate();
    }
}
