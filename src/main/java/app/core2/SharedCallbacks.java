package app.core2;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/** A callback that captures nothing: LICENSE_CALLBACK logs each new licence-accepted state. */
public final class SharedCallbacks implements Consumer {
    public static final SharedCallbacks LICENSE_CALLBACK = new SharedCallbacks();

    @Override
    public void accept(Object o) {
        String message = "licenseAccepted=" + o;
        LogLevel level = LogLevel.Info;
        // The same global level gate as LicenseService.getEula; with no global logger the line
        // goes to android.util.Log at priority 4, INFO.
        if (GlobalLogger.minLevel.compareTo(level) <= 0) {
            Logger current = GlobalLogger.logger;
            if (current != null) {
                if (current.minLevel.compareTo(level) <= 0) {
                    current.sink.write(level, LicenseService.logTag, message);
                }
            } else {
                Log.println(4, LicenseService.logTag, message);
            }
        }
    }
}
