package core;

/** The activity component's injector interface for DesktopFragmented. */
public interface DesktopFragmentedInjector {
}
