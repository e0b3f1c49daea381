/*
 * Turns a failed dial request's error into a (request, error) pair, first logging it at Error
 * level tagged with DialerManagerImpl's tag.
 */
package com.telvafen.sipphone.dialer;

import bg.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import app.core2.LogLevel;

public final class LoggingErrorMapper implements io.reactivex.rxjava3.functions.Function {
    public final DialerManagerImpl outer;
    public final DialerItem request;

    public LoggingErrorMapper(DialerManagerImpl dialerManagerImpl, DialerItem dialerItem) {
        this.outer = dialerManagerImpl;
        this.request = dialerItem;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        DialerManagerImpl dialerManagerImpl = this.outer;
        le.h_2.e(dialerManagerImpl, "this$0");
        le.h_2.e(error, "err");
        String tag = DialerManagerImpl.TAG;
        LogLevel level = LogLevel.Error;
        Logger logger = dialerManagerImpl.log;
        int compareTo = logger.level.compareTo(level);
        DialerItem dialerItem = this.request;
        // The message is written only when the logger's level orders at or before Error in
        // LogLevel.
        if (compareTo <= 0) {
            String message = ExceptionFormatter.format(error, "failed request " + dialerItem, true);
            logger.writer.write(level, tag, message);
        }
        // Returning the pair keeps the failed request together with its cause for whatever
        // consumes this mapped value downstream.
        return new kotlin.Pair(dialerItem, error);
    }
}
