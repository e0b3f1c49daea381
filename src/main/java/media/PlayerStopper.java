/*
 * Stops the PlaybackItem an Optional holds, if there is one. An empty Optional does nothing.
 */
package media;

import java.util.Optional;

import app.audio.PlaybackItem;
import app.audio.CloseAction;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStopper implements Consumer {
    public static final PlayerStopper INSTANCE = new PlayerStopper();

    @Override
    public final void accept(Object obj) {
        final Optional optional = (Optional) obj;
        Intrinsics.checkNotNullParameter(optional, "playerOpt");
        // An empty Optional yields null here, which makes the whole call a no-op.
        final PlaybackItem playbackItem = (PlaybackItem) (optional.isPresent() ? optional.get() : null);
        if (playbackItem != null) {
            // playing is set to false only when the item reports playing, but CloseAction is sent
            // either way.
            if (playbackItem.isPlaying()) {
                Boolean bool = Boolean.FALSE;
                playbackItem.playing.onNext(bool);
            }
            playbackItem.player.subject.onNext(CloseAction.INSTANCE);
        }
    }
}
