/*
 * Stops whatever audio item is currently playing, given the current playback item as an Optional.
 * When an item is present and playing, it pushes false to the item's playing subject and then
 * sends CloseAction to its player's subject; otherwise nothing happens. The consumer keeps no
 * state, so one shared instance serves every caller.
 */
package app.chat;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import app.audio.PlaybackItem;
import app.audio.CloseAction;

public final class ChatStateConsumer implements Consumer<Optional<PlaybackItem>> {
    public static final ChatStateConsumer INSTANCE = new ChatStateConsumer();

    @Override
    public final void accept(Optional<PlaybackItem> it) {
        // An empty Optional becomes null, which the check below treats the same as an item that is
        // not playing.
        PlaybackItem playbackItem = it.isPresent() ? it.get() : null;
        if (playbackItem != null && playbackItem.isPlaying()) {
            if (playbackItem.isPlaying()) {
                Boolean playing = Boolean.FALSE;
                playbackItem.playing.onNext(playing);
            }
            // The close is sent after playing is set to false, and only for an item that was
            // playing at the first check.
            playbackItem.player.subject.onNext(CloseAction.INSTANCE);
        }
    }
}
