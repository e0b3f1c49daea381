/*
 * Value holding a playback position and duration as raw longs, printed and compared through ve.a_2
 * helpers.
 */
package app.audio;

public final class PlaybackProgress {
    public final long position;
    public final long duration;

    public PlaybackProgress(long j, long j2) {
        this.position = j;
        this.duration = j2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaybackProgress(position=");
        sb.append(ve.a_2.l(this.position));
        sb.append(", duration=");
        sb.append(ve.a_2.l(this.duration));
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackProgress)) {
            return false;
        }
        PlaybackProgress playbackProgress = (PlaybackProgress) obj;
        return ve.a_2.d(this.position, playbackProgress.position) && ve.a_2.d(this.duration, playbackProgress.duration);
    }

    @Override
    public final int hashCode() {
        int seed = ve.a_2.d;
        // The hash is position hash × 31 + duration hash; position 2 and duration 5 give 2 × 31 +
        // 5 = 67.
        int result = Long.hashCode(this.position) * 31;
        return Long.hashCode(this.duration) + result;
    }
}
