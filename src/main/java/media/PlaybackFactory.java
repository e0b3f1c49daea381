/*
 * Maps a uri from an Rx chain into a Playback that carries startPosition.
 */
package media;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackFactory implements Function {
    public long startPosition;

    public PlaybackFactory() {
        // The no-argument constructor starts at Long.MIN_VALUE.
        this.startPosition = Long.MIN_VALUE;
    }


    @Override
    public Object apply(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new Playback(uri, this.startPosition);
    }

    /**
     * Leaves startPosition at 0 until a caller sets it, as ActionHandler does.
     */
    public PlaybackFactory(int ignored) {}
}
