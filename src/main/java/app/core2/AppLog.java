/*
 * Global logging state: a level gate, a minimum level copied from it at load, and an optional
 * logger.
 */
package app.core2;

import kotlin.LazyKt;

import com.telvafen.sipphone.Logger;

public abstract class AppLog {
    public static LogLevel level = Logger.DEFAULT_LEVEL;
    public static LogLevel minLevel = level;
    public static Logger logger;

    static {
        LazyKt.lazy(DeferredFactory.DEFAULT);
    }
}
