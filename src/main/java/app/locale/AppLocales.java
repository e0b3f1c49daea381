/*
 * Wraps an Android LocaleList for the app's language setting, with value equality, hashing and
 * toString delegated to the wrapper. fromLanguageTags turns a comma-separated tag string into a
 * new instance. DEFAULT is built once from LocaleListFactory.create() called with no arguments.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
  public static final AppLocales DEFAULT;
  public final LocaleListWrapper wrapper;

  static {
    LocaleList list = LocaleListFactory.create();
    DEFAULT = new AppLocales(new LocaleListWrapper(list));
  }

  public AppLocales(LocaleListWrapper wrapper) {
    this.wrapper = wrapper;
  }

  public static AppLocales fromLanguageTags(String str) {
    if (str != null && !str.isEmpty()) {
      // Limit -1 keeps trailing empty pieces: "en-US,de," gives three tags, and the last one
      // parses to the root locale.
      String[] tags = str.split(",", -1);
      int length = tags.length;
      Locale[] locales = new Locale[length];
      for (int i = 0; i < length; i++) {
        locales[i] = LocaleUtils.parseLanguageTag(tags[i]);
      }
      LocaleList list = LocaleListFactory.create(locales);
      return new AppLocales(new LocaleListWrapper(list));
    }
    // Null or empty input returns the shared DEFAULT rather than a new instance.
    return AppLocales.DEFAULT;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof AppLocales) {
      LocaleListWrapper other = ((AppLocales)obj).wrapper;
      if (this.wrapper.equals(other)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.wrapper.localeList.hashCode();
  }

  @Override
  public String toString() {
    return this.wrapper.localeList.toString();
  }
}
