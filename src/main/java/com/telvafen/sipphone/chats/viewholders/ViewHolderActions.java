package com.telvafen.sipphone.chats.viewholders;

import app.conference.SchedulePresenter;

import com.telvafen.sipphone.conference.ScheduleIdentity;

/**
 * Actions the minifier merged under this name; the kind picks one: 16 calls a number into the
 * running conference of a schedule (its pin).
 */
public final class ViewHolderActions implements kotlin.jvm.functions.Function1 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ViewHolderActions(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 16) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        ScheduleIdentity identity = (ScheduleIdentity) target;
        return ((SchedulePresenter) owner).conferenceService.joinConference(identity.getPin(), (String) value);
    }
}
