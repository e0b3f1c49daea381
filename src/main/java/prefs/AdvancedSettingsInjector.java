package prefs;

/** The fragment component's injector interface for AdvancedSettingsFragment. */
public interface AdvancedSettingsInjector {
}
