/*
 * Immutable value that pairs a title with a duration held as a long, with an EMPTY constant made
 * of an empty title and zero. equals compares titles with a null-tolerant check and compares
 * durations through Duration2.equalsDuration. toString renders the duration with Duration2.format
 * instead of printing the raw long.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;
import app.time.Duration2;

public final class AudioInfo {

    public static final AudioInfo EMPTY = new AudioInfo("", 0L);

    public final String title;
    public final long duration;

    public AudioInfo(String title, long duration) {
        this.title = title;
        this.duration = duration;
    }

    @Override
    public int hashCode() {
        // Combines the title and then the duration with multiplier 31; a null title makes this
        // line throw NullPointerException.
        int result = title.hashCode();
        result = result * 31 + Long.hashCode(duration);
        return result;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof AudioInfo))
            return false;
        AudioInfo other = (AudioInfo)that;
        String otherTitle = other.title;
        if (! Intrinsics.areEqual(this.title, otherTitle)) {
            return false;
        }
        long otherDuration = other.duration;
        if (! Duration2
            .equalsDuration(this.duration, otherDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        String formatted = Duration2
            .format(this.duration);
        String ret = "AudioInfo(title=" + this.title + ", " +
            "duration=" + formatted + ")";
        return ret;
    }
}
