// Stand-in for the voice engine's SIP dialog id (Call-ID, from-tag, to-tag).
package com.telvafen.vce;

import java.util.Objects;

public final class SipDialogIdentifier {
    private final String dialogId;
    private final String fromTag;
    private final String toTag;

    public SipDialogIdentifier(String dialogId, String fromTag, String toTag) {
        this.dialogId = dialogId;
        this.fromTag = fromTag;
        this.toTag = toTag;
    }

    public String getDialogId() {
        return dialogId;
    }

    public String getFromTag() {
        return fromTag;
    }

    public String getToTag() {
        return toTag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SipDialogIdentifier)) return false;
        SipDialogIdentifier s = (SipDialogIdentifier) o;
        return dialogId.equals(s.dialogId) && fromTag.equals(s.fromTag) && toTag.equals(s.toTag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dialogId, fromTag, toTag);
    }

    @Override
    public String toString() {
        return "SipDialogIdentifier(dialogId=" + dialogId + ", fromTag=" + fromTag + ", toTag=" + toTag + ")";
    }
}
