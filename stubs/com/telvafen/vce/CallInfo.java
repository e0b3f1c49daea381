// Stand-in for the voice engine's call information.
package com.telvafen.vce;

public final class CallInfo {
    final String otherSIPIDNumber;
    final String otherSIPIDDisplayName;
    boolean videoInStarted;
    int videoInWidth;
    int videoInHeight;
    boolean videoOutStarted;
    int videoOutWidth;
    int videoOutHeight;

    CallInfo(String number, String displayName) {
        this.otherSIPIDNumber = number;
        this.otherSIPIDDisplayName = displayName;
    }

    public String getOtherSIPIDNumber() {
        return otherSIPIDNumber;
    }

    public String otherSIPIDDisplayName() {
        return otherSIPIDDisplayName;
    }

    public boolean getVideoInStarted() {
        return videoInStarted;
    }

    public int getVideoInWidth() {
        return videoInWidth;
    }

    public int getVideoInHeight() {
        return videoInHeight;
    }

    public boolean getVideoOutStarted() {
        return videoOutStarted;
    }

    public int getVideoOutWidth() {
        return videoOutWidth;
    }

    public int getVideoOutHeight() {
        return videoOutHeight;
    }

    @Override
    public String toString() {
        return "CallInfo(number=" + otherSIPIDNumber + ", name=" + otherSIPIDDisplayName + ", videoIn=" + videoInStarted
                + ", videoOut=" + videoOutStarted + ")";
    }
}
