/*
 * Player contract: play a Uri from a position for a view model, observe its state, release it.
 */
package com.telvafen.audio;

import android.net.Uri;

import app.audio.KeypadViewModel;

import io.reactivex.rxjava3.core.Observable;

public interface AudioPlayerController {
    Observable observeState(KeypadViewModel viewModel);

    void play(Uri uri, KeypadViewModel viewModel, long position);

    void release();
}
