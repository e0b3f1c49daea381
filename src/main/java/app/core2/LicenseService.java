/*
 * Tracks whether the license has been accepted and supplies the license text. Acceptance is read
 * once at construction from a private preferences file and held in a BehaviorSubject. It is
 * exposed as a stream that drops repeated values and runs a shared callback on each new value.
 * getEula reads the raw text resource and falls back to empty text on any failure, logging it.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import java.io.InputStream;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import functions.Defaults;
import kotlin.jvm.internal.Intrinsics;
import x7.e_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import app.common.MigrationService;
import kotlin.io.TextStreamsKt;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import util.ExceptionFormatter;

public final class LicenseService {
    public static final String logTag = "SoftDialer.".concat("LicenseService");
    public final Context context;
    public final MigrationService storage;
    public final ObservableDoOnEach licenseStore;
    public final ObservableDoOnEach licenseState;
    public final SharedPreferences prefs;
    public final BehaviorSubject acceptedState;

    public LicenseService(Context context, MigrationService storage) {
        this.context = context;
        this.storage = storage;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.telvafen.sipphone_license", 0);
        // Only the key's presence counts, not its stored value, so a key stored as false still
        // yields true.
        this.acceptedState = BehaviorSubject.createDefault(this.prefs.contains("licenseAccepted"));
        e_2 identity = Defaults.IDENTITY;
        // Drops consecutive equal values, so subscribers see a value only when acceptance changes.
        ObservableDistinctUntilChanged distinct = new ObservableDistinctUntilChanged(this.acceptedState, identity, Defaults.EQUALS);
        SharedCallbacks callback = SharedCallbacks.LICENSE_CALLBACK;
        Consumer emptyConsumer = Defaults.EMPTY_CONSUMER;
        Action emptyAction = Defaults.EMPTY_ACTION;
        // Runs SharedCallbacks.LICENSE_CALLBACK for each value that passes the filter; the error,
        // completion and after-terminate hooks do nothing.
        this.licenseStore = new ObservableDoOnEach(distinct, callback, emptyConsumer, emptyAction, emptyAction);
        // Both fields name the same stream object.
        this.licenseState = this.licenseStore;
    }


    public final String getEula() {
        String text;
        try {
            InputStream stream = context.getResources().openRawResource(R.raw.eula);
            Intrinsics.checkNotNullExpressionValue(stream, "openRawResource(...)");
            // Reads the whole resource as UTF-8 text.
            text = TextStreamsKt.readText(new java.io.InputStreamReader(stream, kotlin.text.Charsets.UTF_8));
        } catch (Exception e1) {
            Logger logger = GlobalLogger.logger;
            LogLevel level = LogLevel.Error;
            // Checks the global level first, then the installed logger's own level; with no logger
            // installed, Android Log is used at priority 6, ERROR.
            if (GlobalLogger.minLevel.compareTo(level) <= 0) {
                Logger current = GlobalLogger.logger;
                String tag = LicenseService.logTag;
                if (current != null) {
                    if (current.minLevel.compareTo(level) <= 0) {
                        String message = ExceptionFormatter.format(e1, "couldn't fetch license", false);
                        current.sink.write(level, tag, message);
                    }
                } else {
                    Log.println(6, tag, ExceptionFormatter.format(e1, "couldn't fetch license", false));
                }
            }
            // Callers get an empty string on failure, never an exception.
            text = "";
        }
        return text;
    }

}
