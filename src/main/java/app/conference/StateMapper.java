/*
 * Two Rx mapping functions chosen by kind: negation inverts a Boolean, and loadState pulls the
 * deferred start-time observable out of a ScheduleFormState.
 */
package app.conference;

import id.DeferredObservable;

public final class StateMapper implements io.reactivex.rxjava3.functions.Function {

    public static final StateMapper negation = new StateMapper(0);
    public static final StateMapper loadState = new StateMapper(1);

    public final int $arity;

    public StateMapper(int kind) {
        this.$arity = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.$arity) {
            case 0:
                // Unboxing throws NullPointerException on a null Boolean.
                return !((Boolean) obj).booleanValue();
            default:
                ScheduleFormState state = (ScheduleFormState) obj;
                runtime.Intrinsics.checkNotNullParameter(state, "state");
                // The cast fails unless startAt's observable is a DeferredObservable.
                return (DeferredObservable) state.startAt.observable;
        }
    }
}
