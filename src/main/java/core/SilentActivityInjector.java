package core;

/** The activity component's injector interface for SilentActivity. */
public interface SilentActivityInjector {
}
