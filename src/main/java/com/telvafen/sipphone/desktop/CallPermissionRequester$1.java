package com.telvafen.sipphone.desktop;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.license.CallPermissionProcessor;
import app.license.CallPermissionHolder;

import io.reactivex.rxjava3.disposables.Disposable;

import app.dispatch3.CallbackAdapter;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle observer: on start it subscribes the requester to its processor's view states, and on
 * stop it disposes the requester's subscriptions.
 */
public final class CallPermissionRequester$1 implements DefaultLifecycleObserver {
    public final CallPermissionHolder requester;

    public CallPermissionRequester$1(CallPermissionHolder permissionRequester) {
        this.requester = permissionRequester;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        CallPermissionHolder permissionRequester = this.requester;
        CallPermissionProcessor processor = permissionRequester.processor;
        // The processor must be set before the owner starts. A null processor throws
        // IllegalArgumentException here, so the else branch below is never reached.
        if (!(processor != null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (processor != null) {
            CallbackAdapter consumer = new CallbackAdapter(23, permissionRequester);
            Disposable disposable = processor.requests.subscribe(consumer);
            CommonUtils.addDisposable(permissionRequester.subject, disposable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("processor");
            throw null;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        // Ends everything that onStart added to the requester's subscriptions.
        this.requester.subject.dispose();
    }
}
