/*
 * Locale helpers: tag parsing through Locale.forLanguageTag, and a looser equality test for two
 * locales of the same language.
 */
package app.locale;

import app.icu.ScriptHelper;

import java.util.Locale;

public abstract class LocaleUtils {
  public static final Locale[] pseudoLocales = {new Locale("en", "XA"), new Locale("ar", "XB")};

  public static Locale parseLanguageTag(String str) {
    return Locale.forLanguageTag(str);
  }

  /**
   * Same-language locales match when their maximized scripts agree. If no script is found, the
   * first locale's country must be empty or equal the second's, so en matches en-GB but en-US does
   * not match en-GB. Only the first locale's empty country is treated as a wildcard.
   */
  public static boolean isSameLocale(Locale locale, Locale locale2) {
    if (locale.equals(locale2)) {
      return true;
    }
    if (!locale.getLanguage().equals(locale2.getLanguage())) {
      return false;
    }
    // Pseudo-locales only match when they are equal
    Locale[] localeArr = pseudoLocales;
    for (Locale pseudoLocale : localeArr) {
      if (pseudoLocale.equals(locale)) {
        return false;
      }
    }
    for (Locale pseudoLocale : localeArr) {
      if (pseudoLocale.equals(locale2)) {
        return false;
      }
    }
    String script = ScriptHelper.scriptOf(ScriptHelper.maximize(ScriptHelper.fromLocale(locale)));
    if (script.isEmpty()) {
      String country = locale.getCountry();
      return country.isEmpty() || country.equals(locale2.getCountry());
    }
    return script.equals(ScriptHelper.scriptOf(ScriptHelper.maximize(ScriptHelper.fromLocale(locale2))));
  }
}
