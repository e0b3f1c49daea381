/*
 * Handles an error on a call stream by tearing down the container of the captured CallData in
 * PhoneCore. Both bodies destroy the container for container.id. Index 0 logs the full exception
 * at Error level; any other index logs only the exception message at Debug level.
 */
package app.call;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

public final class ErrorCleanupConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int index;
    public final PhoneCore manager;
    public final CallData container;

    /**
     * From the CallData only its id is used, and it is read when an error arrives.
     */
    public ErrorCleanupConsumer(PhoneCore phoneCore, CallData clickHandler, int i) {
        this.index = i;
        this.manager = phoneCore;
        this.container = clickHandler;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                Throwable th = (Throwable) obj;
                le.Intrinsics.checkNotNullParameter(th, "it");
                PhoneCore phoneCore = this.manager;
                Logger logger = phoneCore.logger;
                String str = PhoneCore.TAG;
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.sink.log(logLevel, str, bg.ExceptionFormatter.format(th, "destroy container on error, id=" + this.container.id, false));
                }
                // The container is destroyed even when the log line is filtered out by level.
                phoneCore.destroyContainer(this.container.id);
                return;
            default:
                Throwable th2 = (Throwable) obj;
                le.Intrinsics.checkNotNullParameter(th2, "it");
                PhoneCore phoneCore2 = this.manager;
                Logger logger2 = phoneCore2.logger;
                String str2 = PhoneCore.TAG;
                LogLevel logLevel2 = LogLevel.Debug;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.sink.log(logLevel2, str2, app.util.ConferenceHashing.concat("destroy sip call container on error - ", th2.getMessage(), ", id=", this.container.id));
                }
                phoneCore2.destroyContainer(this.container.id);
                return;
        }
    }
}
