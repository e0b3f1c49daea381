/*
 * A mutable pair of unread count and muted flag, compared by value.
 */
package app.myphone;

/** Unread messages of one conversation, and whether it is muted. */
public final class UnreadState {
    public int count;
    public boolean muted;

    public UnreadState(int count, boolean muted) {
        this.count = count;
        this.muted = muted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnreadState)) {
            return false;
        }
        UnreadState other = (UnreadState) obj;
        return count == other.count && muted == other.muted;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only count and muted; for example, 3 unread and
        // muted hashes to 3 * 31 + 1 = 94.
        return count * 31 + (muted ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "UnreadState(count=" + count + ", muted=" + muted + ")";
    }
}
