package com.telvafen.sipphone.dialer;

/** The fragment component's injector interface for StartConferenceFragment. */
public interface StartConferenceFragmentInjector {
}
