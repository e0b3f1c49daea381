/*
 * Answers ringtone questions for the dialer. It gives the Uri of the app's bundled ringtone, reads
 * the saved "settings.ringtone" value once as a Single, and checks whether a Uri can be played.
 * Errors while reading the setting are logged and replaced by the bundled default. The Android
 * RingtoneManager is held lazily and is only read by the list-position check in isValidRingtone.
 */
package ringtone;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.core.Observable;
import app.dispatch2.y_2;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

import io.reactivex.rxjava3.core.Single;
import rx.internal.operators.g_2;

import le.h_2;

import app.core2.ActionDispatcher;
import app.core2.LogLevel;

import app.callhistory.DependencyProvider;

import app.dispatch5.SettingsStore;

public final class RingtoneServiceImpl implements RingtoneService {

    public static final String TAG = "Dialer.".concat("RingtoneServiceImpl");
    public final Hilt_App context;
    public final Logger log;
    /**
     * Created through DependencyProvider kind 2 on first getValue(), not in the constructor.
     */
    public final kotlin.Lazy ringtoneManager;
    public final SettingsStore settingsService;


    public RingtoneServiceImpl(Hilt_App hilt_App, Logger log, SettingsStore settingsService) {
        h_2.e(hilt_App, "context");
        h_2.e(log, "log");
        h_2.e(settingsService, "settingsService");
        this.context = hilt_App;
        this.log = log;
        this.settingsService = settingsService;
        this.ringtoneManager = android.support.v4.media.session.i.v(new DependencyProvider(2, this));
    }

    public final Uri defaultRingtoneUri() {
        Context context = this.context;
        Uri uri = new Uri.Builder().scheme("android.resource").authority(context.getResources().getResourcePackageName(R.raw.ringtone)).appendPath(context.getResources().getResourceTypeName(R.raw.ringtone)).appendPath(context.getResources().getResourceEntryName(R.raw.ringtone)).build();
        h_2.d(uri, "build(...)");
        return uri;
    }

    // Saved ringtone setting, falling back to the built-in ringtone on error.
    public final Single observeRingtone() {
        Observable ringtoneSetting = this.settingsService.observeString("settings.ringtone");
        // Index 0 with a null default takes only the first emitted value. If the setting stream
        // completes empty, the Single errors instead, and that error reaches the fallback below.
        Single observableWrapperH = new ObservableElementAtSingle(ringtoneSetting, 0L, null).map(new ActionDispatcher(22, this));
        SavedRingtoneErrorLogger errorLogger = new SavedRingtoneErrorLogger(this, 1);
        // defaultRingtoneUri() is evaluated here, when the Single is assembled, not when an error
        // arrives.
        return new jd.d_2(observableWrapperH, errorLogger, 1).onErrorReturnItem(defaultRingtoneUri());
    }

    /**
     * The checks run in order: null is rejected, then the bundled and system defaults are accepted
     * without being opened. Any other Uri must open as a Ringtone and, when z is true, must also
     * appear in the ringtone list.
     */
    public final boolean isValidRingtone(boolean z, Uri uri) {
        String str = TAG;
        Logger logger = this.log;
        if (uri == null) {
            if (logger.level.compareTo(LogLevel.Error) <= 0) {
                logger.compositeSink.log(LogLevel.Error, str, "isValidRingtone - no ringtone");
            }
            return false;
        }
        if (uri.equals(defaultRingtoneUri())) {
            if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                logger.compositeSink.log(LogLevel.Debug, str, "isValidRingtone - ok, built-in default [" + uri + "]");
            }
            return true;
        }
        // Type 1 is RingtoneManager.TYPE_RINGTONE, so this is the system's default phone ringtone.
        Uri defaultUri = RingtoneManager.getDefaultUri(1);
        h_2.d(defaultUri, "getDefaultUri(...)");
        if (uri.equals(defaultUri)) {
            if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                logger.compositeSink.log(LogLevel.Debug, str, "isValidRingtone - ok, system default [" + uri + "]");
            }
            return true;
        }
        try {
            // A null from getRingtone means the Uri could not be opened as a ringtone.
            if (RingtoneManager.getRingtone(this.context, uri) == null) {
                if (logger.level.compareTo(LogLevel.Error) <= 0) {
                    logger.compositeSink.log(LogLevel.Error, str, "isValidRingtone - failed to open ringtone [" + uri + "]");
                }
                return false;
            }
            // A position of -1 means the Uri is not among the ringtones the manager lists.
            if (z && ((RingtoneManager) this.ringtoneManager.getValue()).getRingtonePosition(uri) == -1) {
                if (logger.level.compareTo(LogLevel.Error) <= 0) {
                    logger.compositeSink.log(LogLevel.Error, str, "isValidRingtone - cannot get the position [" + uri + "]");
                }
                return false;
            }
        } catch (Throwable th) {
            if (logger.level.compareTo(LogLevel.Error) <= 0) {
                logger.compositeSink.log(LogLevel.Error, str, "isValidRingtone - what a terrible failure, " + th.getMessage() + ", [" + uri + "]");
            }
            return false;
        }
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.compositeSink.log(LogLevel.Debug, str, "isValidRingtone - ok, all checks passed [" + uri + "]");
        }
        return true;
    }
}
