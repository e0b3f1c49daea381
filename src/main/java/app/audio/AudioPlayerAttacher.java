/*
 * Binds one playback item to a view: attach subscribes to the controller's state stream for a tag
 * and keeps that subscription in a disposable set, and detach clears it. The stored uri, tag and
 * position let a repeated attach with the same three values be skipped, so an attach on every
 * rebind does not restart the subscription.
 */
package app.audio;

import android.net.Uri;

import app.core2.LogLevel;
import app.dispatch5.Dispatcher;
import app.util.CommonUtils;

import com.telvafen.audio.AudioPlayerController;
import com.telvafen.sipphone.Logger;

import completables.MapObservable;

import disposables.DisposableSet;

import kotlin.jvm.internal.Intrinsics;

import time.Duration2;

public final class AudioPlayerAttacher {
    public final AudioPlayerController audioController;
    public Uri contentUri;
    /**
     * Within this class it holds at most the one subscription made by attach, and its size is what
     * marks the attacher as attached.
     */
    public final DisposableSet disposables;
    public final Logger log;
    /**
     * Position given to the last attach, compared through Duration2.areEqual; it starts at 0.
     */
    public long position;
    public KeypadViewModel tag;
    public final AudioPlayerViewHost view;

    public AudioPlayerAttacher(AudioPlayerViewHost audioPlayerViewHost, Logger logger, AudioPlayerController audioPlayerController) {
        Intrinsics.checkNotNullParameter(audioPlayerViewHost, "view");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(audioPlayerController, "audioController");
        this.view = audioPlayerViewHost;
        this.log = logger;
        this.audioController = audioPlayerController;
        this.disposables = new DisposableSet(1);
        int i = Duration2.ZERO;
        this.position = 0L;
    }

    public final void attach(Uri uri, KeypadViewModel keypadViewModel, long j) {
        Intrinsics.checkNotNullParameter(uri, "contentUri");
        Intrinsics.checkNotNullParameter(keypadViewModel, "tag");
        DisposableSet disposableSet = this.disposables;
        // An empty set means nothing is attached, so the stored fields are not read. Because
        // attach assigns uri and tag before adding to the set, the uninitialized-property throws
        // below do not fire after a normal attach.
        if (disposableSet.size() > 0) {
            Uri uri2 = this.contentUri;
            if (uri2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentUri");
                throw null;
            }
            if (uri.equals(uri2)) {
                KeypadViewModel keypadViewModel2 = this.tag;
                if (keypadViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tag");
                    throw null;
                }
                // Only a full match returns early. For example, the same uri and tag with another
                // position fall through to detach and a fresh subscription.
                if (keypadViewModel.equals(keypadViewModel2) && Duration2.areEqual(j, this.position)) {
                    String viewTag = this.view.getAudioPlayerViewTag();
                    LogLevel level = LogLevel.Verbose;
                    Logger logger = this.log;
                    if (logger.level.compareTo(level) <= 0) {
                        logger.writer.write(level, viewTag, "already have attached " + keypadViewModel);
                    }
                    return;
                }
            }
        }
        detach();
        String viewTag2 = this.view.getAudioPlayerViewTag();
        LogLevel level2 = LogLevel.Verbose;
        Logger logger2 = this.log;
        if (logger2.level.compareTo(level2) <= 0) {
            logger2.writer.write(level2, viewTag2, "attach " + keypadViewModel);
        }
        this.contentUri = uri;
        this.tag = keypadViewModel;
        this.position = j;
        // The tag's state stream is mapped through Dispatcher(7, this), and the subscription is
        // added to the set so that detach can dispose it.
        CommonUtils.addDisposable(disposableSet, new MapObservable(this.audioController.observeState(keypadViewModel), new Dispatcher(7, this), 1).subscribe());
    }

    public final void detach() {
        String viewTag = this.view.getAudioPlayerViewTag();
        LogLevel level = LogLevel.Verbose;
        Logger logger = this.log;
        if (logger.level.compareTo(level) <= 0) {
            logger.writer.write(level, viewTag, "detach");
        }
        this.disposables.clear();
    }
}
