/*
 * Stream filter that passes only non-empty strings; a null value fails the not-null check instead
 * of returning false.
 */
package app.dispatch3;

import le.Intrinsics;

public final class NonEmptyPredicate implements io.reactivex.rxjava3.functions.Predicate {
    public static final NonEmptyPredicate instance = new NonEmptyPredicate();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNull(str);
        return str.length() > 0;
    }
}
