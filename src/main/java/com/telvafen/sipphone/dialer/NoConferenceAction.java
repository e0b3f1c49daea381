package com.telvafen.sipphone.dialer;

/** No conference action: the conference button is off. */
public final class NoConferenceAction implements ConferenceAction {
    public static final NoConferenceAction INSTANCE = new NoConferenceAction();

    private NoConferenceAction() {
    }

    @Override
    public String toString() {
        return "NoConference";
    }
}
