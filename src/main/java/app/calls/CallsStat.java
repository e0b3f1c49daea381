/*
 * A mutable snapshot of call counts (ringing, dialing, in call, on hold, GSM ringing, GSM in call)
 * plus ringing, vibration, proximity and audio-focus settings, with value equality. equals,
 * hashCode and toString all cover the same thirteen fields, so two snapshots with equal contents
 * compare equal and hash alike.
 */
package app.calls;

import app.core2.ValueUtils;
import ringtone.RingerMode;

public final class CallsStat {
    /**
     * All fields are public and mutable; a snapshot stored in a hashed collection or kept for
     * later comparison must not be changed afterwards, or its hash goes stale.
     */
    public int dialing;
    public boolean audioFocusAllowed;
    public int gsmIncall;
    public int gsmRinging;
    public int incall;
    public boolean isProximityAllowed;
    public boolean isTcomUsed;
    public CallSettings maxRingingBehavior;
    public int onhold;
    public RingerMode ringerMode;
    public boolean ringingAllowed;
    public int ringing;
    public boolean vibrationAllowed;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallsStat)) {
            return false;
        }
        CallsStat other = (CallsStat) obj;
        // The cheap int and boolean comparisons come first, so mismatched counts return before the
        // object fields are touched.
        if (ringing != other.ringing) {
            return false;
        }
        if (dialing != other.dialing) {
            return false;
        }
        if (incall != other.incall) {
            return false;
        }
        if (onhold != other.onhold) {
            return false;
        }
        if (gsmRinging != other.gsmRinging) {
            return false;
        }
        if (gsmIncall != other.gsmIncall) {
            return false;
        }
        if (isProximityAllowed != other.isProximityAllowed) {
            return false;
        }
        if (isTcomUsed != other.isTcomUsed) {
            return false;
        }
        if (vibrationAllowed != other.vibrationAllowed) {
            return false;
        }
        if (ringingAllowed != other.ringingAllowed) {
            return false;
        }
        // ringerMode and maxRingingBehavior are compared with != (by identity), so distinct but
        // equal objects count as different.
        if (ringerMode != other.ringerMode) {
            return false;
        }
        if (maxRingingBehavior != other.maxRingingBehavior) {
            return false;
        }
        return audioFocusAllowed == other.audioFocusAllowed;
    }

    @Override
    public final int hashCode() {
        // Starts from ringing times 31 and folds each further field in equals order through the
        // ValueUtils helpers with multiplier 31; audioFocusAllowed is added last without a
        // multiplier.
        int result = Integer.hashCode(ringing) * 31;
        int result2 = ValueUtils.combineHash(dialing, result, 31);
        int result3 = ValueUtils.combineHash(incall, result2, 31);
        int result4 = ValueUtils.combineHash(onhold, result3, 31);
        int result5 = ValueUtils.combineHash(gsmRinging, result4, 31);
        int result6 = ValueUtils.combineHash(gsmIncall, result5, 31);
        int result7 = ValueUtils.combineHashBool(result6, 31, isProximityAllowed);
        int result8 = ValueUtils.combineHashBool(result7, 31, isTcomUsed);
        int result9 = ValueUtils.combineHashBool(result8, 31, vibrationAllowed);
        int result10 = ValueUtils.combineHashBool(result9, 31, ringingAllowed);
        // ringerMode and maxRingingBehavior are dereferenced here, so both must be non-null before
        // hashing, although equals and toString accept null.
        int result11 = (this.ringerMode.hashCode() + result10) * 31;
        int result12 = (this.maxRingingBehavior.hashCode() + result11) * 31;
        return Boolean.hashCode(audioFocusAllowed) + result12;
    }

    @Override
    public final String toString() {
        int i = this.ringing;
        int i2 = this.dialing;
        int i3 = this.incall;
        int i4 = this.onhold;
        int i5 = this.gsmRinging;
        int i6 = this.gsmIncall;
        boolean z = this.isProximityAllowed;
        boolean z2 = this.isTcomUsed;
        boolean z3 = this.vibrationAllowed;
        boolean z4 = this.ringingAllowed;
        RingerMode ringerMode = this.ringerMode;
        CallSettings callSettings = this.maxRingingBehavior;
        // Fields are listed in the order that equals checks them.
        return "CallsStat(ringing=" + i + ", dialing=" + i2 + ", incall=" + i3 + ", onhold=" + i4 + ", gsmRinging=" + i5 + ", gsmIncall=" + i6 + ", isProximityAllowed=" + z + ", isTcomUsed=" + z2 + ", vibrationAllowed=" + z3 + ", ringingAllowed=" + z4 + ", ringerMode=" + ringerMode + ", maxRingingBehavior=" + callSettings + ", audioFocusAllowed=" + this.audioFocusAllowed + ")";
    }
}
