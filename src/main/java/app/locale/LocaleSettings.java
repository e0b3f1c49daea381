/*
 * Mutable holder of changed and enabled flags plus a GroupCallbacks preference.
 */
package app.locale;

import app.myphone.GroupCallbacks;

public final class LocaleSettings {
  public boolean changed;
  public GroupCallbacks preference;
  public boolean enabled;
}
