/*
 * Lifecycle observer that declares empty default callbacks, so implementers override only the ones
 * they need.
 */
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {
    default void a(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
