package app.locale;

import android.os.LocaleList;

import java.util.Locale;

/** Builds platform locale lists (LocaleListCompat's create). */
public final class LocaleListFactory {
    private LocaleListFactory() {
    }

    public static LocaleList create(Locale... locales) {
        return new LocaleList(locales);
    }
}
