/*
 * Maps a lifecycle state to the event that enters it: ordinal 1 gives ON_CREATE, 2 ON_START, 3
 * ON_RESUME, and any other ordinal null.
 */
package androidx.lifecycle;

public final class l_2 {
    public static Lifecycle.Event a(Lifecycle.State lifecycleState) {
        le.h_2.e(lifecycleState, "state");
        int ordinal = lifecycleState.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                return ordinal != 3 ? null : Lifecycle.Event.ON_RESUME;
            }
            return Lifecycle.Event.ON_START;
        }
        return Lifecycle.Event.ON_CREATE;
    }
}
