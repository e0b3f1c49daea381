/*
 * Playback action asking to play one URI; PlaybackRouter recognises it by type and reads its uri.
 * Equality and hashCode use only the URI, so two requests for the same URI compare equal.
 */
package app.audio;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class PlayAction implements PlaybackAction {
    public final Uri uri;

    public PlayAction(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, ((PlayAction) obj).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Play(uri=" + this.uri + ")";
    }
}
