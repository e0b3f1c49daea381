/*
 * Reports whether the app process is in the foreground or background through a BehaviorSubject
 * that starts at BACKGROUND. After the constructor registers the observer with the process
 * lifecycle, onStart pushes FOREGROUND and onStop pushes BACKGROUND.
 */
package com.telvafen.sipphone.app;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import appstate.AppState;

import subjects.BehaviorSubject;

public final class AppStateObserver implements DefaultLifecycleObserver {
    public final BehaviorSubject stateSubject;
    /**
     * Refers to the same subject instance as stateSubject, so both fields see the same values.
     */
    public final BehaviorSubject state;

    @Override
    public final void onStart(LifecycleOwner owner) {
        stateSubject.onNext(AppState.FOREGROUND);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        stateSubject.onNext(AppState.BACKGROUND);
    }

    public AppStateObserver() {
        // Because the subject starts at BACKGROUND, a subscriber that attaches before the first
        // onStart still gets a value at once.
        BehaviorSubject subject = BehaviorSubject.createDefault(AppState.BACKGROUND);
        this.stateSubject = subject;
        this.state = subject;
        ProcessLifecycleOwner.i.f.addObserver(this);
    }
}
