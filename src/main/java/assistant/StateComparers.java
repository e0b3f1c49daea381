package assistant;

import java.util.Objects;

import io.reactivex.rxjava3.functions.BiPredicate;

/** Comparers for distinctUntilChanged: CALL_STATE treats equal combined call states as no change. */
public final class StateComparers implements BiPredicate {
    public static final StateComparers CALL_STATE = new StateComparers();

    @Override
    public boolean test(Object previous, Object current) {
        return Objects.equals(previous, current);
    }
}
