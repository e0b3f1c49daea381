/*
 * Publishes whether the app process is in the foreground as a BehaviorSubject of AppState. The
 * subject starts at BACKGROUND and is updated by the process lifecycle's start and stop callbacks,
 * and every new subscriber gets the latest state at once.
 */
package app.callnotification;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class AppForegroundTracker implements DefaultLifecycleObserver {
    public final BehaviorSubject stateSubject = BehaviorSubject.createDefault(AppState.BACKGROUND);
    /**
     * Holds the same subject object as stateSubject, so values pushed through either field reach
     * subscribers of both.
     */
    public final BehaviorSubject state = stateSubject;

    public AppForegroundTracker() {
        // Registers with the process-wide lifecycle, so onStart and onStop track the app as a
        // whole rather than a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void onStop(LifecycleOwner lifecycleOwner) {
        stateSubject.onNext(AppState.BACKGROUND);
    }

    public final void onStart(LifecycleOwner lifecycleOwner) {
        stateSubject.onNext(AppState.FOREGROUND);
    }
}
