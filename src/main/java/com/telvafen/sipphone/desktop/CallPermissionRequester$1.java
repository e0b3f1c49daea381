/*
 * Ties a PermissionRequester's subscription to processor view states to a lifecycle. onStart
 * subscribes a SwitchingConsumer to the processor's viewStates and files the handle in the
 * requester's subscriptions. onStop clears those subscriptions, so the subscription only lives
 * between start and stop. The requester's processor must be assigned before the owner starts;
 * otherwise onStart throws IllegalArgumentException.
 */
package com.telvafen.sipphone.desktop;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import calls.CallPermissionProcessor;
import calls.PermissionRequester;

import disposal.SubscriptionHandle;

import glue.SwitchingConsumer;

import rxext.DisposableExt;

import shared.Checks;

public final class CallPermissionRequester$1 implements DefaultLifecycleObserver {
    public final PermissionRequester requester;

    public CallPermissionRequester$1(PermissionRequester permissionRequester) {
        this.requester = permissionRequester;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        PermissionRequester permissionRequester = this.requester;
        CallPermissionProcessor processor = permissionRequester.processor;
        // A null processor fails here with "Failed requirement.", before any consumer is created.
        if (!(processor != null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (processor != null) {
            SwitchingConsumer consumer = new SwitchingConsumer(28, permissionRequester);
            SubscriptionHandle disposable = processor.viewStates.R(consumer);
            // The handle goes into the requester's group so that the clear() in onStop can reach
            // it.
            DisposableExt.addTo(permissionRequester.subscriptions, disposable);
        } else {
            Checks.throwUninitialized("processor");
            throw null;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        this.requester.subscriptions.clear();
    }
}
