package com.telvafen.audio;

import app.dispatch2.w_2;

/**
 * Play/pause control exposing its icon pair and click stream.
 */
public interface AudioPlayerView$PlayPauseButton {
    int getPauseIconRes();

    int getPlayIconRes();

    w_2 clicks();

    void setIcon(int iconRes);
}
