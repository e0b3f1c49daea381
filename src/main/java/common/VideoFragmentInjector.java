package common;

/** The fragment component's injector interface for VideoFragment. */
public interface VideoFragmentInjector {
}
