/*
 * Consumer that turns player-view events into actions pushed onto the owning PlaybackItem's player
 * subject, and acts only while the item reports isPlaying(). classId 0 takes a Pair whose second
 * element is a PlaybackState; any other id takes a seek position.
 */
package app.audio;

import kotlin.Pair;

public final class PlaybackStateConsumer
implements io.reactivex.rxjava3.functions.Consumer {

    public final int classId;

    public final PlaybackItem owner;

    public PlaybackStateConsumer(PlaybackItem owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public void accept(Object a) {
        switch(this.classId) {
            case 0:
                Pair pair = (Pair)a;
                // Only the pair's second element is read. Playing sends PauseAction and any other
                // state sends ResumeAction (pause and resume toggle).
                boolean playing = (PlaybackState)pair.getSecond() == PlaybackState.Playing;
                if (playing) {
                    if (this.owner.isPlaying())
                        this.owner.player
                            .subject.onNext(
                                PauseAction.INSTANCE);
                } else {
                    if (this.owner.isPlaying())
                        this.owner.player
                            .subject.onNext(
                                ResumeAction.INSTANCE);
                }
                break;
            default:
                // The position is forwarded unchanged as a long, so 15000 becomes new
                // SeekAction(15000); when the item is not playing, the value is dropped.
                long seekPosition = ((Number)a).longValue();
                if (this.owner.isPlaying()) {
                    this.owner.player
                        .subject.onNext(
                            new SeekAction(seekPosition));
                }
                break;
        }
    }
}
