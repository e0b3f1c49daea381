/*
 * Listens to a fragment's view lifecycle and tells the navigator's state that a back-stack entry's
 * transition is finished. On ON_RESUME it marks the entry complete only while the entry is still
 * on the navigator's back stack. On ON_DESTROY it marks the entry complete with no check, so an
 * entry already removed from the back stack still gets completed. Verbose logging only happens
 * when the fragment manager's log level allows it.
 */
package androidx.navigation.fragment;

import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.navigation.NavigatorStates;

/** FragmentNavigator's fragment-view observer: marks the entry's transition complete once its view is resumed or destroyed. */
public final class FragmentViewLifecycleObserver implements LifecycleEventObserver {
    public final FragmentNavigator navigator;
    public final int kind;
    public final NavBackStackEntry entry;

    public FragmentViewLifecycleObserver(FragmentNavigator navigator, int kind, NavBackStackEntry entry) {
        this.navigator = navigator;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        NavigatorState state = NavigatorStates.of(navigator);
        // A resumed view whose entry has already left the back stack is ignored here. Its
        // completion then waits for ON_DESTROY.
        if (event == Lifecycle.Event.ON_RESUME && state.getBackStack().getValue().contains(entry)) {
            // Level 2 is Log.VERBOSE, which matches the Log.v call below.
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + owner + " view lifecycle reaching RESUMED");
            }
            state.markTransitionComplete(entry);
        }
        // This is a separate if rather than an else branch. Each call carries only one event, so
        // at most one mark happens per call.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + owner + " view lifecycle reaching DESTROYED");
            }
            state.markTransitionComplete(entry);
        }
    }
}
