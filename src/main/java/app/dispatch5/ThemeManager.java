/*
 * Turns the stored "settings.theme" string into a shared stream of ConferenceState2 themes, and
 * resolves a theme key to its value. The constructor chains the setting stream through a callback
 * bound to this manager, a ThemeCallback mapping and ThemeChangeLogger, then wraps the result in
 * DialerKeyed and HeldStatus as themeFlow. resolveTheme falls back to Light or Dark based on the
 * device's night mode when the key matches no profile.
 */
package app.dispatch5;

import android.content.Context;
import android.util.Log;

import app.caching.HeldStatus;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.dispatch3.CallbackAdapter;
import app.enums.ProfileList;
import app.helpers.StringUtils;
import app.iteration.ProfileIterator;
import app.observables.CombinedStream;
import app.observables.DeferredObservable;
import app.observables.DialerKeyed;
import observables.MappedObservable;
import app.request.CallbackConsumer;
import app.streams.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;
import com.telvafen.sipphone.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeManager {

    /**
     * Resolves to "Softphone.ThemeManager".
     */
    public static final String TAG = "Softphone.".concat("ThemeManager");

    public final Context context;
    /**
     * Starts as "2", the same default the setting stream uses when nothing is stored.
     */
    public String themeName;
    public final HeldStatus themeFlow;

    public ThemeManager(Context context, SettingsStore settingsService) {
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        this.context = context;
        this.themeName = "2";
        MappedObservable themeSetting = settingsService.observeStringWithDefault("settings.theme", "2");
        final CallbackAdapter themeNameCallback = new CallbackAdapter(5, this);
        CallbackConsumer errorConsumer = AppSchedulers.errorConsumer;
        Action errorMode = AppSchedulers.errorMode;
        DeferredObservable themes = (new CombinedStream(themeSetting, themeNameCallback, errorConsumer, errorMode)).mapDeferred((new ThemeCallback(3, this)));
        ThemeChangeLogger themeLogger = ThemeChangeLogger.INSTANCE;
        CombinedStream loggedThemes = new CombinedStream(themes, themeLogger, errorConsumer, errorMode);
        DialerKeyed sharedThemes = new DialerKeyed(loggedThemes);
        this.themeFlow = (new HeldStatus(sharedThemes));
    }

    /**
     * Scans the profiles in order and returns the first one whose key equals themeKey. A null key
     * matches nothing, because equals(null) is false.
     */
    public final ConferenceState2 resolveTheme(String themeKey) {
        ProfileList profiles = ConferenceState2.profiles;
        profiles.getClass();
        ProfileIterator iterator = new ProfileIterator(8, profiles);
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((ConferenceState2) candidate).key.equals(themeKey));

        ConferenceState2 theme = (ConferenceState2) candidate;
        if (theme == null) {
            // Only "2" is exempt from the error log, because it is the stored default; any other
            // unmatched key is reported before the fallback.
            if (!Intrinsics.areEqual(themeKey, "2")) {
                Logger appLogger = AppLog.logger;
                LogLevel error = LogLevel.Error;
                if (AppLog.level.compareTo(error) <= 0) {
                    Logger logger = AppLog.logger;
                    String tag = TAG;
                    if (logger != null) {
                        if (logger.level.compareTo(error) <= 0) {
                            StringBuilder message = new StringBuilder();
                            message.append("Unknown theme `");
                            message.append(themeKey);
                            message.append("`. Falling back to the system theme");
                            logger.compositeSink.log(error, tag, message.toString());
                        }
                    } else {
                        // With no app logger installed, the error goes through
                        // StringUtils.logMessage at Android's ERROR priority.
                        StringUtils.logMessage("Unknown theme `", themeKey, "`. Falling back to the system theme", Log.ERROR, tag);
                    }
                }
            }

            // Masking uiMode with 48 (UI_MODE_NIGHT_MASK) keeps the night bits, and 16 is
            // UI_MODE_NIGHT_NO. For example, uiMode 0x11 gives 16 and Light, while 0x21 gives 32
            // and Dark; an undefined night mode (0) also gives Dark.
            theme = (context.getResources().getConfiguration().uiMode & 48) == 16 ? ConferenceState2.Light : ConferenceState2.Dark;
        }

        return theme;
    }
}
