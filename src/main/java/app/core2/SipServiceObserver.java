/*
 * Tracks whether the current SipService is started by observing its lifecycle and publishing ON or
 * OFF through serviceState. setService moves the observer registration from the previous service
 * to the new one. onStart and onStop push the matching state, and passing null forces OFF.
 * enabledFlag starts false, and enabledFlow exposes the same subject.
 */
package app.core2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;

import com.telvafen.sipphone.SipService;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class SipServiceObserver implements DefaultLifecycleObserver {
    public SipService service;
    /**
     * BehaviorSubject replays the latest state to new subscribers and starts at OFF before any
     * service is set.
     */
    public final BehaviorSubject serviceState = BehaviorSubject.createDefault(OnOffState.OFF);
    public final BehaviorSubject enabledFlag = BehaviorSubject.createDefault(Boolean.FALSE);
    public final BehaviorSubject enabledFlow = enabledFlag;

    public final void setService(SipService sipService) {
        LifecycleService previousService = this.service;
        // Skipping a same-instance call avoids registering the observer twice, while the OFF push
        // below still runs for a repeated null.
        if (previousService != sipService) {
            if (previousService != null) {
                androidx.lifecycle.Lifecycle registry = previousService.getLifecycle();
                if (registry != null) {
                    registry.removeObserver(this);
                }
            }
            this.service = sipService;
            if (sipService != null) {
                androidx.lifecycle.Lifecycle registry2 = sipService.getLifecycle();
                if (registry2 != null) {
                    // A lifecycle already past STARTED dispatches onStart to a new observer at
                    // once, so the state turns ON right away.
                    registry2.addObserver(this);
                }
            }
        }
        if (sipService == null) {
            this.serviceState.onNext(OnOffState.OFF);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.serviceState.onNext(OnOffState.ON);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.serviceState.onNext(OnOffState.OFF);
    }
}
