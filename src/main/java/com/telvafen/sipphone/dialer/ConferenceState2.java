/*
 * Dialer item wrapping a participants list, with equality, hash and text all delegated to that
 * list.
 */
package com.telvafen.sipphone.dialer;

import java.util.List;

public final class ConferenceState2 implements DialerItem {
    public final Object participants;

    /**
     * Unlike the sibling items, no null check is made here; a null list makes equals and hashCode
     * throw NullPointerException.
     */
    public ConferenceState2(List participants) {

        this.participants = participants;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ConferenceState2) {
                // Uses the list's own equals, so two states with the same participants in the same
                // order are equal.
                if (!this.participants.equals(((ConferenceState2) other).participants)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.participants.hashCode();
    }

    @Override
    public final String toString() {
        return "Conference(participants=" + this.participants + ")";
    }
}
