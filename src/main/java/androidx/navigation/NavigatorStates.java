package androidx.navigation;

/** Reads a navigator's protected state for the program's copy of FragmentNavigator's view observer. */
public final class NavigatorStates {
    private NavigatorStates() {
    }

    public static NavigatorState of(Navigator navigator) {
        return navigator.getState();
    }
}
