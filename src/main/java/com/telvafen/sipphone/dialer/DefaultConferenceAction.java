package com.telvafen.sipphone.dialer;

/** The conference button's plain action: start a new conference. */
public final class DefaultConferenceAction implements ConferenceAction {
    public static final DefaultConferenceAction INSTANCE = new DefaultConferenceAction();

    private DefaultConferenceAction() {
    }

    @Override
    public String toString() {
        return "DefaultConference";
    }
}
