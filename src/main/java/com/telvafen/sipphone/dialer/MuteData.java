/*
 * Immutable value pair saying whether muting is allowed and whether the call is muted, with
 * equality that compares each field.
 */
package com.telvafen.sipphone.dialer;

public final class MuteData {
    public final boolean canMute;

    public final boolean isMuted;

    public MuteData(boolean canMute, boolean isMuted) {
        this.canMute = canMute;
        this.isMuted = isMuted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuteData)) {
            return false;
        }
        MuteData muteData = (MuteData) obj;
        if (this.canMute != muteData.canMute) {
            return false;
        }
        return this.isMuted == muteData.isMuted;
    }

    @Override
    public final int hashCode() {
        // Standard 31 combination: (true, false) gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.isMuted) + (Boolean.hashCode(this.canMute) * 31);
    }

    @Override
    public final String toString() {
        return "MuteData(canMute=" + this.canMute + ", isMuted=" + this.isMuted + ")";
    }
}
