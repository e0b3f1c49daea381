/*
 * Consumer for an EmergencyNumbersService stream. Kind 0 logs the received map at Debug, and every
 * other kind treats the value as a Throwable and reports an assertion failure through the owner's
 * asserts.
 */
package app.calls;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import java.util.Map;

public final class EmergencyNumbersObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final EmergencyNumbersService owner;
    public final int kind;

    public EmergencyNumbersObserver(EmergencyNumbersService owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                {
                    Map map = (Map) o;
                    Logger logger = this.owner.logger;
                    String tag = EmergencyNumbersService.TAG;
                    LogLevel debug = LogLevel.Debug;
                    if (logger.level.compareTo(debug) <= 0) {
                        logger.compositeSink.write(debug, tag, "Emergency numbers - " + map);
                    }
                    return;
                }
            default:
                {
                    // Any kind other than 0 lands here. The message is the fixed text, a newline,
                    // and then the throwable's toString.
                    Throwable e = (Throwable) o;
                    this.owner.asserts.assertFailure(EmergencyNumbersService.TAG, "Emergency numbers fetch failed!\n" + e);
                    return;
                }
        }
    }
}
