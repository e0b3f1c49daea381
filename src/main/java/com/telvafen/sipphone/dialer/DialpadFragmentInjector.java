package com.telvafen.sipphone.dialer;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface DialpadFragmentInjector {
}
