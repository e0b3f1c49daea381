/*
 * Immutable event carrying a phone number and an optional name. The consumers in this package
 * answer it by navigating with SwitchToChooseProvider, and equality and hashing use both fields.
 */
package app.dispatch4;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseProviderEvent extends KeypadViewModel {
  public final String number;
  public final String name;

  public ChooseProviderEvent(
      String number,
      String name) {

    // Only the number must be non-null; a null name is allowed and hashes as 0.
    Intrinsics.checkNotNullParameter(number, "number");

    this.number = number;
    this.name = name;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChooseProviderEvent)) {
      return false;
    }
    ChooseProviderEvent chooseProviderEvent = (ChooseProviderEvent) o;
    String s = chooseProviderEvent.number;
    if (!Intrinsics.areEqual(number, s)) {
      return false;
    }
    return Intrinsics.areEqual(name, chooseProviderEvent.name);
  }

  @Override
  public final int hashCode() {
    int result = number.hashCode();
    result = result * 31 + (name == null ? 0 : name.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "ChooseProvider(number=" + number + ", name=" + name + ')';
  }
}
