/*
 * RxJava error consumer for the ringtone service. It logs a throwable with the text "failed to get
 * saved ringtone" under the service's tag, but only when the service's logger allows Error. Kind 0
 * is used on the ringtone-name streams built in RingtoneFunctions, and kind 1 in observeRingtone.
 * Both branches log the same way.
 */
package ringtone;

import com.telvafen.sipphone.Logger;

import errors.ExceptionFormatter;

import le.h_2;

import app.core2.LogLevel;

import io.reactivex.rxjava3.functions.Consumer;

public final class SavedRingtoneErrorLogger implements Consumer {

    public final int kind;
    public final RingtoneServiceImpl owner;


    public SavedRingtoneErrorLogger(RingtoneServiceImpl ringtoneServiceImpl, int i) {
        this.kind = i;
        this.owner = ringtoneServiceImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                h_2.e(th, "it");
                Logger logger = this.owner.log;
                String str = RingtoneServiceImpl.TAG;
                // This uses the service's injected logger, with no global level check and no
                // fallback to Android's log.
                if (logger.level.compareTo(LogLevel.Error) <= 0) {
                    logger.compositeSink.log(LogLevel.Error, str, ExceptionFormatter.format(th, "failed to get saved ringtone", false));
                    return;
                }
                return;
            // Every kind other than 0 lands here.
            default:
                Throwable th2 = (Throwable) obj;
                h_2.e(th2, "it");
                Logger logger2 = this.owner.log;
                String str2 = RingtoneServiceImpl.TAG;
                if (logger2.level.compareTo(LogLevel.Error) <= 0) {
                    logger2.compositeSink.log(LogLevel.Error, str2, ExceptionFormatter.format(th2, "failed to get saved ringtone", false));
                    return;
                }
                return;
        }
    }
}
