/*
 * Reacts to audio-route dialog events. Kind 0 forwards a chosen output device to the audio router,
 * and any other kind logs the result of a permission request at Debug.
 */
package com.telvafen.sipphone.dialer;

import app.connection.AudioDevice;
import com.telvafen.sipphone.Logger;
import kotlin.jvm.internal.Intrinsics;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import io.reactivex.rxjava3.functions.Consumer;
import app.calls.AudioRouter;

import java.util.Optional;

public final class DeviceSelectionConsumer implements Consumer {
    public final int kind;
    public final AudioRouteDialogViewModel viewModel;

    public DeviceSelectionConsumer(AudioRouteDialogViewModel audioRouteDialogViewModel, int kind) {
        this.kind = kind;
        this.viewModel = audioRouteDialogViewModel;
    }

    @Override // reactive.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNull(optional);
                // An empty Optional becomes null and is skipped, so only a present device is
                // routed.
                AudioDevice audioDevice = (AudioDevice) (optional.isPresent() ? optional.get() : null);
                if (audioDevice != null) {
                    ((AudioRouter) this.viewModel.audioRouter).routeSubject.onNext(audioDevice);
                    return;
                }
                return;
            default:
                // Unboxing throws NullPointerException if the emitted Boolean is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AudioRouteDialogViewModel audioRouteDialogViewModel = this.viewModel;
                Logger logger = audioRouteDialogViewModel.log;
                String tag = AudioRouteDialogViewModel.TAG;
                LogLevel level = logger.level;
                LogLevel logLevel = LogLevel.Debug;
                if (level.compareTo(logLevel) <= 0) {
                    // The granted flag is appended to the fixed prefix; this is written only when
                    // Debug is enabled.
                    logger.sink.log(logLevel, tag, ValueUtils.concatBoolean("permission granted=", booleanValue));
                    return;
                }
                return;
        }
    }
}
