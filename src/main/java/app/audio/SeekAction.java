/*
 * Playback action carrying a target position that PlaybackRouter passes to a DelayedAction on the
 * player holder. Equality and hashCode use only that position, so two SeekAction(5000) instances
 * are equal.
 */
package app.audio;

public final class SeekAction implements PlaybackAction {
    public final long position;

    public SeekAction(long j) {
        this.position = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekAction)) {
            return false;
        }
        return this.position == ((SeekAction) obj).position;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return "Seek(position=" + this.position + ")";
    }
}
