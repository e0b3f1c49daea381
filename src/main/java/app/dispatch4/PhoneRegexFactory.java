/*
 * Supplies one of two regexes, chosen by kind, and each invoke builds a new Regex.
 */
package app.dispatch4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class PhoneRegexFactory extends Lambda implements Function0 {
  public static final PhoneRegexFactory phoneRegex = new PhoneRegexFactory(0, 0);
  public static final PhoneRegexFactory plusPrefixRegex = new PhoneRegexFactory(0, 1);

  public final int kind;

  public PhoneRegexFactory(int i, int kind) {
    super(i);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        // Matches a digit or a plus followed by a plus, such as "1+" or "++".
        return new Regex("[0-9+]\\+");
      default:
        // Matches, from the start, non-digits, a plus, more non-digits and then a 0, such as "+0"
        // or "(+ 0".
        return new Regex("^[^0-9]*\\+[^0-9]*0");
    }
  }
}
