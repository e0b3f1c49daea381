/*
 * Rx predicate that passes only Optional values holding a value. Both shared instances, index 0
 * and index 1, run the same isPresent check, so either one filters out empty Optionals in the same
 * way.
 */
package app.fragments;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Predicate;

public final class PresentPredicate implements Predicate {
    public static final PresentPredicate PRESENT_CHECK = new PresentPredicate(0);
    public static final PresentPredicate PRESENT_CHECK_ALT = new PresentPredicate(1);
    public final int caseIndex;

    public PresentPredicate(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.caseIndex) {
            case 0: {
                return ((Optional) object).isPresent();
            }
            default: {
                return ((Optional) object).isPresent();
            }
        }
    }
}
