/*
 * Logs an RxJava error at Error level through the controller's logger, for use with doOnError.
 * Kind 0 labels the message as a pause failure and every other kind as a seek failure, matching
 * how PlaybackRouter uses kinds 0 and 1. Logging does not swallow or change the error; the stream
 * still fails after accept returns.
 */
package app.audio;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the pause message; any other value selects the seek message.
     */
    public final int kind;
    public final AudioPlayerControllerImpl controller;

    public ErrorLogger(AudioPlayerControllerImpl audioPlayerControllerImpl, int i) {
        this.kind = i;
        this.controller = audioPlayerControllerImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                // A null throwable fails here with Kotlin's null-parameter exception before
                // anything is logged.
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = this.controller.logger;
                String tag = AudioPlayerControllerImpl.TAG;
                LogLevel logLevel = LogLevel.Error;
                // The message is only built when the logger's threshold orders at or below Error,
                // so disabled logging costs no string work.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ValueUtils.concat("audio player pause failed - ", th.getMessage());
                    logger.sink.log(logLevel, tag, message);
                }
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = this.controller.logger;
                String tag = AudioPlayerControllerImpl.TAG;
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ValueUtils.concat("audio player seek failed - ", th.getMessage());
                    logger.sink.log(logLevel, tag, message);
                }
                return;
            }
        }
    }
}
