/*
 * Seekbar contract: shows playback progress, exposes a seekable handle and seek changes, and can
 * be enabled or disabled.
 */
package com.telvafen.audio;

import app.audio.PlaybackProgress;

import id.l0_2;

import io.reactivex.rxjava3.core.Observable;

public interface AudioPlayerViewSeekbar {
    void bindPosition(PlaybackProgress playbackProgress);

    l0_2 getSeekable();

    Observable seekChanges();

    void setEnabled(boolean enabled);
}
