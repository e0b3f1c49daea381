/*
 * Publishes whether the app process is visible (started) as a Boolean stream. The constructor
 * registers itself on the process lifecycle and seeds the relay with the current state, then
 * onStart and onStop push true and false.
 */
package app.core2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

import com.jakewharton.rxrelay3.BehaviorRelay;

public final class LifecycleVisibilityTracker implements DefaultLifecycleObserver {

    public final BehaviorRelay stateSubject;
    public final Observable stateFlow;

    public LifecycleVisibilityTracker() {
        ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry lifecycle = (LifecycleRegistry) lifecycleOwner.getLifecycle();
        this.stateSubject = BehaviorRelay.create();
        // BehaviorRelay replays the latest value, so a new subscriber gets the current state at
        // once; repeated values are filtered out.
        this.stateFlow = stateSubject.distinctUntilChanged();

        lifecycle.addObserver(this);

        // STARTED or RESUMED counts as visible; if addObserver already delivered onStart, this
        // repeats true, and stateFlow drops the repeat.
        Boolean value = Boolean.valueOf(lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0);
        stateSubject.accept(value);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        stateSubject.accept(Boolean.TRUE);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        stateSubject.accept(Boolean.FALSE);
    }
}
