/*
 * Immutable event carrying a number, an optional name and a lax-validation flag. The consumers in
 * this package answer it either with the SMS number dialog or with an invalid-number error, and
 * equality covers all three fields.
 */
package app.dispatch4;

import kotlin.jvm.internal.Intrinsics;

public final class FixNumberEvent extends KeypadViewModel {
  public final String number;
  public final String name;
  public final boolean laxValidation;

  public FixNumberEvent(
      String number,
      String name,
      boolean laxValidation) {
    Intrinsics.checkNotNullParameter(number, "number");

    this.number = number;
    this.name = name;
    this.laxValidation = laxValidation;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixNumberEvent)) {
      return false;
    }
    FixNumberEvent fixNumberEvent = (FixNumberEvent) o;
    String s = fixNumberEvent.number;
    if (!Intrinsics.areEqual(number, s)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, fixNumberEvent.name)) {
      return false;
    }
    // Two events that differ only in the flag are not equal.
    return laxValidation == fixNumberEvent.laxValidation;
  }

  @Override
  public final int hashCode() {
    int result = number.hashCode();
    result = result * 31 + (name == null ? 0 : name.hashCode());
    // Fields are folded in declaration order: (hash(number) * 31 + hash(name), or 0 when null) *
    // 31 + hash(flag).
    result = result * 31 + Boolean.hashCode(laxValidation);
    return result;
  }

  @Override
  public final String toString() {
    return "FixNumber(number=" + number + ", name=" + name + ", " +
        "laxValidation=" + laxValidation + ')';
  }
}
