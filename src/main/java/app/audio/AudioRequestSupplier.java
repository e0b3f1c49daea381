/*
 * Builds a Completable on each get call that asks the shared MultiFunction owner for audio focus,
 * either for a ringtone or for speech. Both paths wrap a FocusRequestTask in DeferredCompletable
 * layers and attach RingtoneErrorHandler callbacks. Kinds 0 and 1 serve the ringtone: they set
 * mode 1 and log a RINGTONE failure. Kinds 2 and 3 serve speech: they set mode 3 and log a SPEECH
 * failure. A ringtone request always replaces any held request, while a speech request reuses one
 * that is already held.
 */
package app.audio;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;

import io.reactivex.rxjava3.core.Completable;
import app.dispatch2.DeferredCompletable;
import dispatch.PeekCompletable;

import app.dispatch3.MultiFunction;

import io.reactivex.rxjava3.functions.Supplier;

import kotlin.jvm.internal.Intrinsics;

import requests.FocusRequestTask;

/**
 * Kind 0 builds the ringtone focus request, any other kind the speech focus request.
 */
public final class AudioRequestSupplier implements Supplier {
    public final int kind;
    public final MultiFunction owner;

    public AudioRequestSupplier(MultiFunction focus, int requestKind) {
        kind = requestKind;
        owner = focus;
    }

    @Override
    public Object get() {
        // Throws if owner is null, before either branch touches it.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        switch (kind) {
            case 0:
                if (AppLog.level.compareTo(LogLevel.Info) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(LogLevel.Info) <= 0) {
                            logger.sink.write(LogLevel.Info, AudioFocusLog.TAG, "requestRingtone");
                        }
                    } else {
                        Log.println(4, AudioFocusLog.TAG, "requestRingtone");
                    }
                }
                // Drop a request that is still held before asking again
                if (owner.getPayload() != null) {
                    owner.abandon(false);
                }
                DeferredCompletable ringtoneRequest = new DeferredCompletable(0, new FocusRequestTask(6, owner));
                // The handler given to PeekCompletable switches the owner to mode 1; the doOnError
                // handler runs only when the request fails and logs it as a ringtone failure.
                Completable ringtoneChain = new PeekCompletable(ringtoneRequest, 2, new RingtoneErrorHandler(owner, 0))
                        .doOnError(new RingtoneErrorHandler(owner, 1));
                return new DeferredCompletable(7, ringtoneChain);
        }

        if (AppLog.level.compareTo(LogLevel.Info) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(LogLevel.Info) <= 0) {
                    logger.sink.write(LogLevel.Info, AudioFocusLog.TAG, "requestSpeech");
                }
            } else {
                Log.println(4, AudioFocusLog.TAG, "requestSpeech");
            }
        }
        DeferredCompletable result;
        if (owner.getPayload() == null) {
            DeferredCompletable speechRequest = new DeferredCompletable(0, new FocusRequestTask(6, owner));
            Completable speechChain = new PeekCompletable(speechRequest, 2, new RingtoneErrorHandler(owner, 2))
                    .doOnError(new RingtoneErrorHandler(owner, 3));
            result = new DeferredCompletable(7, speechChain);
        } else {
            // Focus is already held, so no new request is made; the returned step just runs
            // DialogAction kind 1, which sets the same mode 3 that the speech request's
            // PeekCompletable handler sets.
            result = new DeferredCompletable(3, new DialogAction(owner, 1));
        }
        return result;
    }
}
