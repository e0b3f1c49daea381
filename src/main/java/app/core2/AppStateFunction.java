package app.core2;

import app.callnotification.AppForegroundTracker;
import app.callnotification.AppState;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/** Kind 3: while calls are ongoing, the first time the app is (or comes) in the foreground. */
public final class AppStateFunction implements Function {
    public final int kind;
    public final AppForegroundTracker tracker;

    public AppStateFunction(int kind, AppForegroundTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public Object apply(Object hasOngoing) {
        if (!(Boolean) hasOngoing) {
            return Maybe.empty();
        }
        return tracker.state.filter(state -> state == AppState.FOREGROUND).firstElement();
    }
}
