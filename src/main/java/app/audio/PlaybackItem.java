/*
 * Records one playback: the controller (in both controller and player), a KeypadViewModel tag, the
 * URI, a timestamp, and a BehaviorSubject holding the playing flag, which starts as true.
 * PlaybackRouter reads uri for its debug log.
 */
package app.audio;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackItem {
    public final AudioPlayerControllerImpl controller;
    public final AudioPlayerControllerImpl player;
    public final KeypadViewModel tag;
    public final Uri uri;
    public final long timestamp;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject playing;

    public PlaybackItem(AudioPlayerControllerImpl audioPlayerControllerImpl, KeypadViewModel keypadViewModel, Uri uri, long j) {
        Intrinsics.checkNotNullParameter(keypadViewModel, "tag");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.controller = audioPlayerControllerImpl;
        this.player = audioPlayerControllerImpl;
        this.tag = keypadViewModel;
        this.uri = uri;
        this.timestamp = j;
        this.playing = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Boolean.TRUE);
    }

    /**
     * The subject is seeded with TRUE, so getValue() is non-null until the subject terminates.
     * After onComplete or onError it returns null, and checkNotNull throws.
     */
    public final boolean isPlaying() {
        Object value = this.playing.getValue();
        Intrinsics.checkNotNull(value);
        return (Boolean) value;
    }
}
