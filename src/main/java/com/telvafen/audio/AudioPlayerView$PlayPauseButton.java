/*
 * Play/pause control: supplies both icon resources, emits clicks, and switches its shown icon.
 */
package com.telvafen.audio;

import io.reactivex.rxjava3.core.Observable;

public interface AudioPlayerView$PlayPauseButton {
    int getPauseIconRes();

    int getPlayIconRes();

    Observable clicks();

    void setIcon(int iconRes);
}
