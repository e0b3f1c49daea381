/*
 * Logs each theme value emitted by ThemeManager's stream at Info level as "current theme is
 * <theme>", through one shared stateless Consumer instance.
 */
package app.dispatch5;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;
import io.reactivex.rxjava3.functions.Consumer;
import com.telvafen.sipphone.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeChangeLogger implements Consumer {

    public static final ThemeChangeLogger INSTANCE = new ThemeChangeLogger();

    @Override
    public final void accept(Object o) {
        ConferenceState2 theme = (ConferenceState2) o;
        Intrinsics.checkNotNullParameter(theme, "it");
        Logger appLogger = AppLog.logger;
        String tag = ThemeManager.TAG;
        LogLevel info = LogLevel.Info;
        // The global level is checked first. Without an installed app logger, the line goes
        // straight to Android's Log under ThemeManager.TAG; otherwise the logger's own level must
        // allow Info as well.
        if (AppLog.level.compareTo(info) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(info) <= 0) {
                    String message = "current theme is " + theme;
                    logger.compositeSink.log(info, tag, message);
                }
            } else {
                Log.println(Log.INFO, tag, "current theme is " + theme);
            }
        }
    }
}
