/*
 * Undoes a registration when an RxJava subscription is cancelled, with kind choosing which one.
 * Kind 0 unregisters an audio-device callback from an AudioDeviceManager's AudioManager and logs
 * at debug. Kind 1 removes a SingleEmitter from a ChannelState's pending list, and if that empties
 * the list of an unfinished channel, marks it CANCEL and disposes its handle. Kind 2 removes a
 * Slider touch listener, and any other kind removes a Slider change listener. owner and argument
 * must match the types the chosen kind casts them to, or cancel throws ClassCastException.
 */
package app.calls;

import android.media.AudioManager;
import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.imaging.ChannelState;
import app.imaging.FolderItem;

import com.google.android.material.slider.Slider;
import com.telvafen.sipphone.Logger;

import le.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

import java.util.ArrayList;

public final class CancelAction implements Cancellable {
    /**
     * The object to detach, such as the listener or emitter, cast according to kind.
     */
    public final Object argument;
    public final int kind;
    /**
     * The object the registration lives on: an AudioDeviceManager, ChannelState or Slider
     * depending on kind.
     */
    public final Object owner;

    public CancelAction(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // zc.Cancellable
    public final void cancel() {
        switch (this.kind) {
            case 0: {
                AudioDeviceManager manager = (AudioDeviceManager) this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                AudioDeviceListener listener = (AudioDeviceListener) this.argument;
                Intrinsics.checkNotNullParameter(listener, "$audioDeviceCallback");
                AudioManager audioManager = manager.audioManager;
                // Without an AudioManager there is nothing to unregister, but the "stopped
                // listening" message is still logged.
                if (audioManager != null) {
                    audioManager.unregisterAudioDeviceCallback(listener);
                }
                Logger logger = AppLog.logger;
                LogLevel logLevel = LogLevel.Debug;
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger2 = AppLog.logger;
                    String str = AudioDeviceManager.TAG;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(logLevel) <= 0) {
                            logger2.compositeSink.log(logLevel, str, "stopped listening for audio devices");
                        }
                    } else {
                        // Priority 3 is Android's DEBUG, matching the LogLevel.Debug gate above.
                        Log.println(3, str, "stopped listening for audio devices");
                    }
                }
                return;
            }
            case 1: {
                ChannelState channelState = (ChannelState) this.owner;
                io.reactivex.rxjava3.core.SingleEmitter emitter = (io.reactivex.rxjava3.core.SingleEmitter) this.argument;
                FolderItem status = channelState.status;
                // A channel already in SUCCESS or ERROR is left untouched, so cancelling late does
                // not rewrite its final status.
                if (status != FolderItem.SUCCESS && status != FolderItem.ERROR) {
                    ArrayList listeners = channelState.pending;
                    // ArrayList.remove drops the first equal element and changes nothing if the
                    // emitter is absent. Example: with pending [A, B], cancelling A leaves [B] and
                    // the work keeps running; cancelling B then empties the list, sets CANCEL and
                    // disposes the handle.
                    listeners.remove(emitter);
                    // the last subscriber left: stop the pending work
                    if (listeners.isEmpty()) {
                        channelState.status = FolderItem.CANCEL;
                        Disposable disposable = channelState.handle;
                        // A missing handle or one already disposed is skipped, so calling cancel
                        // twice does not dispose twice.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                }
                return;
            }
            case 2:
                ((Slider) this.owner).removeOnSliderTouchListener((Slider.OnSliderTouchListener) this.argument);
                return;
            default:
                ((Slider) this.owner).removeOnChangeListener((Slider.OnChangeListener) this.argument);
                return;
        }
    }
}
