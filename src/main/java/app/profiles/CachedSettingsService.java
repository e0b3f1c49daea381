/*
 * Loads the ringing timeout for incoming calls from the active profile's preferences once, when
 * constructed, and exposes it both as a field and as a one-value Observable. With no active
 * profile, or when the read throws, it falls back to 300000 ms (five minutes). The loaded value is
 * logged at Debug and a failure at Error.
 */
package app.profiles;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;

import app.core2.LogLevel;
import app.core2.Profile;
import app.errors.ExceptionFormatter;
import app.logging.LogWriter;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Observable;

public final class CachedSettingsService  implements SettingsService {
    public final Observable ringingTimeoutSubject;
    public int ringingTimeoutMs;
    private static final String appTag = "3CXPhone.";
    public static final String TAG = appTag + CachedSettingsService.class.getSimpleName();

    public CachedSettingsService(ProfileRegistry profileRegistry, Logger log) {
        LogWriter sink = log.compositeSink;
        // The default is held in a local, so an exception during the read leaves 300000 in place
        // rather than a partial value.
        int timeoutMs = 300_000;
        // timeout for incoming call
        this.ringingTimeoutMs = 300_000;
        Profile activeProfile = profileRegistry.getActiveProfile();
        if (activeProfile != null) {
            try {
                int value = activeProfile.prefs.getInt("profile_settings.ringing_timeout_ms", 300_000);
                LogLevel level = LogLevel.Debug;
                // compareTo <= 0 means the logger's threshold is Debug or lower, so the message
                // string is only built when it will be written.
                if (log.level.compareTo(level) <= 0) {
                    sink.write(level, TAG,
                            "loadSetting [" + activeProfile.getProfileName() + "] - int setting 'profile_settings.ringing_timeout_ms' - " + value);
                }
                timeoutMs = value;
            } catch (Exception e) {
                LogLevel level = LogLevel.Error;
                if (log.level.compareTo(level) <= 0) {
                    sink.write(level, TAG, ExceptionFormatter.format(e, "failed to load int setting", false));
                }
            }
        }
        this.ringingTimeoutMs = timeoutMs;
        // Observable.just emits the value captured here, so preference changes made after
        // construction are not seen by subscribers.
        this.ringingTimeoutSubject = Observable.just(timeoutMs);
    }
}
