/*
 * A RecorderState holding a recording's uri and a duration. Equality compares the uri and then the
 * durations through ve.a_2.d, and the text form prints the duration through ve.a_2.l.
 */
package media;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class Playback implements RecorderState {
    public final long duration;
    public final Uri uri;

    public Playback(Uri uri, long duration) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Playback)) {
            return false;
        }
        Playback playback = (Playback) obj;
        if (!Intrinsics.areEqual(this.uri, playback.uri)) {
            return false;
        }
        return ve.a_2.d(this.duration, playback.duration);
    }

    public final int hashCode() {
        int ignored = ve.a_2.d;
        // Computes 31 * uri hash + duration hash.
        return Long.hashCode(this.duration) + (this.uri.hashCode() * 31);
    }

    public final String toString() {
        return "Playback(uri=" + this.uri + ", duration=" + ve.a_2.l(this.duration) + ')';
    }
}
