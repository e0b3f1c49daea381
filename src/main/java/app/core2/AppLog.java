package app.core2;

import android.support.v4.media.session.SharedUtils;

import com.telvafen.sipphone.Logger;

/**
 * A null logger means output falls back to android.util.Log.
 */
public abstract class AppLog {
    public static LogLevel level = Logger.DEFAULT_LEVEL;
    public static Logger logger;

    static {
        SharedUtils.init(DeferredFactory.DEFAULT);
    }
}
