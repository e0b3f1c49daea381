/*
 * Small RxJava consumer used by AudioRequestSupplier. Kinds 0 and 2 ignore their argument and set
 * the owner's mode to 1 or 3. Kinds 1 and 3 take a Throwable and log it as a RINGTONE or SPEECH
 * focus request failure.
 */
package app.audio;

import app.dispatch3.MultiFunction;
import audio.FocusRequestType;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error callbacks of the ringtone and speech focus requests.
 */
public final class RingtoneErrorHandler implements Consumer {
    public final int kind;
    public final MultiFunction owner;
    
    public RingtoneErrorHandler(MultiFunction mm, int type) {
        kind = type;
        
        owner = mm;
    }

    @Override
    public void accept(Object gg) {
        switch (kind) {
            case 0:
                // Mode 1 pairs with the ringtone request, and mode 3, set by kind 2, pairs with
                // the speech request.
                owner.setMode(1);

                return;
            case 1:
                Intrinsics.checkNotNullParameter((Throwable)gg, "e");
                MultiFunction.logRequestFailure(owner, (Throwable)gg, FocusRequestType.RINGTONE);

                return;
            case 2:
                owner.setMode(3);

                return;
        }

        // Remaining kinds report speech request errors
        Intrinsics.checkNotNullParameter((Throwable)gg, "e");
        MultiFunction.logRequestFailure(owner, (Throwable)gg, FocusRequestType.SPEECH);
    }
}
