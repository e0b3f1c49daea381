/*
 * One class serves as both a map function and a filter. The two singletons behave identically;
 * their names only mark where each is used.
 */
package app.dispatch4;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CreateSmsFilters implements Function, Predicate {

  public static final CreateSmsFilters pairAnd = new CreateSmsFilters();
  public static final CreateSmsFilters notNullFilter = new CreateSmsFilters();

  @Override
  public Object apply(Object o) {
    kotlin.Pair pair = (kotlin.Pair) o;
    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
    boolean b1 = (Boolean) pair.getFirst();
    boolean b2 = (Boolean) pair.getSecond();
    // For example, Pair(true, false) gives false.
    return b1 && b2;
  }

  @Override
  public boolean test(Object o) {
    xd.h_2 result = (xd.h_2) o;
    Intrinsics.checkNotNull(result);
    Object obj = result.a;
    // a failed result counts as no value
    if (obj instanceof kotlin.Result.Failure) {
      obj = null;
    }

    // Only a ClearEvent payload is filtered out; failures pass because they were set to null
    // above.
    return !Intrinsics.areEqual(obj, ClearEvent.INSTANCE);
  }

}
