/*
 * Tracks whether the SIP service is running and publishes that as a ServiceState through
 * stateSubject, which starts at OFF. attachService moves lifecycle observation from the previous
 * service to the new one. After that, the service's onStart emits ON and its onStop emits OFF.
 */
package com.telvafen.sipphone;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import core.ServiceState;

import rc.b_2;

public final class SipServiceObserver implements DefaultLifecycleObserver {

    public final b_2 stateSubject;
    public SipService service;

    public SipServiceObserver() {
        stateSubject = b_2.i0(ServiceState.OFF);
    }

    public final void attachService(SipService newService) {
        SipService service = this.service;
        // Attaching the same service again skips re-registration.
        if (service != newService) {
            // The old service's observer is removed first, so its later starts and stops no longer
            // change the state.
            if (service != null) {
                Lifecycle lifecycle = service.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.removeObserver(this);
                }
            }

            this.service = newService;

            if (newService != null) {
                Lifecycle lifecycle = newService.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(this);
                }
            }
        }

        // Detaching with null always emits OFF, even if no service was attached.
        if (newService == null) {
            ServiceState state = ServiceState.OFF;
            stateSubject.d(state);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ServiceState state = ServiceState.ON;
        stateSubject.d(state);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        ServiceState state = ServiceState.OFF;
        stateSubject.d(state);
    }
}
