package prefs;

/** The fragment component's injector interface for SettingsFragment. */
public interface SettingsInjector {
}
