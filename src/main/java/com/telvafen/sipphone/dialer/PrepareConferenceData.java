/*
 * Immutable snapshot for preparing a conference: the current call state, an optional conference
 * call, two activity flags and a list of additional phones, with value equality over all five.
 */
package com.telvafen.sipphone.dialer;

import app.calls.CallState2;
import app.core2.ValueUtils;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Optional;

public final class PrepareConferenceData {
    /**
     * This CallState2 is the imported app.calls type, not the dialer item of the same name in this
     * package.
     */
    public final CallState2 currentCallState;
    public final Optional conferenceCall;
    public final boolean meActive;
    public final boolean otherActive;
    /**
     * Not null-checked in the constructor, yet equals and hashCode dereference it, so a null list
     * makes them throw NullPointerException.
     */
    public final ArrayList additionalPhones;

    public PrepareConferenceData(CallState2 currentCallState,
                                  Optional conferenceCall,
                                  boolean meActive,
                                  boolean otherActive,
                                  ArrayList additionalPhones) {
        // Only the state and the Optional are checked here; the two booleans cannot be null.
        Intrinsics.checkNotNullParameter(currentCallState, "currentCallState");
        Intrinsics.checkNotNullParameter(conferenceCall, "conferenceCall");

        this.currentCallState = currentCallState;
        this.conferenceCall = conferenceCall;
        this.meActive = meActive;
        this.otherActive = otherActive;
        this.additionalPhones = additionalPhones;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PrepareConferenceData) {
                PrepareConferenceData data = (PrepareConferenceData) other;
                // Compared with != rather than equals, so two distinct state objects make the
                // snapshots unequal even if those objects would compare equal.
                if (this.currentCallState != data.currentCallState) {
                    return false;
                } else if (!Intrinsics.areEqual(this.conferenceCall, data.conferenceCall)) {
                    return false;
                } else if (this.meActive != data.meActive) {
                    return false;
                } else if (this.otherActive != data.otherActive) {
                    return false;
                } else if (!this.additionalPhones.equals(data.additionalPhones)) {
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
        // Folds the fields in declaration order with multiplier 31: the state, then the Optional,
        // then meActive and otherActive through combineHashBool. The list's hash is added last.
        int result = this.currentCallState.hashCode() * 31;
        return ValueUtils.combineHashBool(
                ValueUtils.combineHashBool(
                        (this.conferenceCall.hashCode() + result) * 31,
                        31, this.meActive),
                31, this.otherActive)
                + this.additionalPhones.hashCode();
    }

    @Override
    public final String toString() {
        return "PrepareConferenceData(currentCallState=" + this.currentCallState + ", conferenceCall=" + this.conferenceCall + ", meActive=" + this.meActive + ", otherActive=" + this.otherActive + ", additionalPhones=" + this.additionalPhones + ")";
    }
}
