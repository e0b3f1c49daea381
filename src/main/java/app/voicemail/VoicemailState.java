/*
 * Value pair of the unread voicemail count and whether any voicemail is unseen, with equality and
 * hashing based on both fields.
 */
package app.voicemail;

public final class VoicemailState {
    public final boolean hasUnseen;
    public final int unreadCount;

    public VoicemailState(int unreadCount, boolean hasUnseen) {
        this.unreadCount = unreadCount;
        this.hasUnseen = hasUnseen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoicemailState)) return false;
        VoicemailState state = (VoicemailState) other;
        if (this.unreadCount != state.unreadCount) return false;
        return this.hasUnseen == state.hasUnseen;
    }

    @Override
    public final int hashCode() {
        // For example, a count of 3 with hasUnseen true gives 3 * 31 + 1231 = 1324, since
        // Boolean.TRUE hashes to 1231.
        return ((Integer) this.unreadCount).hashCode() * 31 + ((Boolean) this.hasUnseen).hashCode();
    }

    @Override
    public final String toString() {
        // The label reads unreadVoiceMailsCount while the field is named unreadCount.
        return "VoicemailState(unreadVoiceMailsCount=" + this.unreadCount + ", hasUnseen=" + this.hasUnseen + ")";
    }
}
