/*
 * Parses a dotted four-number version string into a PbxVersion. When the text does not fit, it
 * logs an error and returns null, so callers must handle null.
 */
package app.session;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PbxVersionParser {
    public static final String TAG = "3CXPhone.".concat("PbxVersion");

    public static final PbxVersion parse(String version) {
        Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)").matcher(version);
        boolean matches = matcher.matches();
        String tag = TAG;
        if (matches) {
            try {
                String major = matcher.group(1);
                String minor = matcher.group(2);
                String patch = matcher.group(3);
                String build = matcher.group(4);
                // The groups are never null after a full match; this check only routes such a case
                // onto the same error path.
                if (major == null || minor == null || patch == null || build == null) {
                    throw new NumberFormatException();
                }
                // A group too large for int, such as 99999999999, makes parseInt throw
                // NumberFormatException, which is logged as Cannot parse.
                return new PbxVersion(Integer.parseInt(major), Integer.parseInt(minor), Integer.parseInt(patch), Integer.parseInt(build));
            } catch (NumberFormatException e) {
                LogLevel error = LogLevel.Error;
                if (AppLog.minLevel.compareTo(error) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(error) <= 0) {
                            String text = "Cannot parse pbx version - ".concat(version);
                            logger.sink.log(error, tag, text);
                        }
                    } else {
                        Log.println(6, tag, "Cannot parse pbx version - ".concat(version));
                    }
                }
            }
        } else {
            LogLevel error = LogLevel.Error;
            if (AppLog.minLevel.compareTo(error) <= 0) {
                Logger logger = AppLog.logger;
                if (logger != null) {
                    if (logger.level.compareTo(error) <= 0) {
                        String text = "Pbx version format mismatch - ".concat(version);
                        logger.sink.log(error, tag, text);
                    }
                } else {
                    Log.println(6, tag, "Pbx version format mismatch - ".concat(version));
                }
            }
        }
        // Reached only after a mismatch or a parse failure, both of which log before null is
        // returned.
        return null;
    }
}
