package com.google.android.material.textfield;

import android.widget.ImageView;

import com.jakewharton.rxbinding4.view.RxView;
import com.telvafen.audio.AudioPlayerView$PlayPauseButton;

import io.reactivex.rxjava3.core.Observable;

/**
 * A play/pause button of an audio player view over an ImageView: its clicks, and the play or the
 * pause icon shown in it.
 */
public final class m_2 implements AudioPlayerView$PlayPauseButton {
    public final ImageView button;
    public final int playIconRes;
    public final int pauseIconRes;

    public m_2(ImageView button, int playIconRes, int pauseIconRes) {
        this.button = button;
        this.playIconRes = playIconRes;
        this.pauseIconRes = pauseIconRes;
    }

    @Override
    public int getPauseIconRes() {
        return pauseIconRes;
    }

    @Override
    public int getPlayIconRes() {
        return playIconRes;
    }

    @Override
    public Observable clicks() {
        return RxView.clicks(button);
    }

    @Override
    public void setIcon(int iconRes) {
        button.setImageResource(iconRes);
    }
}
