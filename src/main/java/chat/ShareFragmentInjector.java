package chat;

/** The fragment component's injector interface for ShareFragment. */
public interface ShareFragmentInjector {
}
