package core;

/** The fragment component's injector interface for RootFragment; no members. */
public interface RootFragmentInjector {
}
