package app.icu;

import android.icu.util.ULocale;

import java.util.Locale;

/** ICU calls behind LocaleListCompat's script match: a locale's likely script. */
public final class ScriptHelper {
    private ScriptHelper() {
    }

    public static ULocale fromLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static ULocale maximize(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static String scriptOf(ULocale locale) {
        return locale.getScript();
    }
}
