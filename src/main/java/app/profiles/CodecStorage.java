package app.profiles;

import android.content.SharedPreferences;
import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.text2.StringParsingKt;
import app.text2.StringsKt;
import app.util.ConferenceHashing;

import com.telvafen.sipphone.Logger;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a codec list stored as one preference string: entries separated by ';', each written as
 * "id,flag". Empty pieces are dropped at both levels. Entries that do not end up with exactly two
 * fields are logged at Warning and skipped. The result is a list of Codec in stored order. Logging
 * goes to AppLog.logger when one is set, and to android.util.Log otherwise.
 */
public final class CodecStorage {
    public static final String TAG = "3CXPhone.".concat("CodecsStorage");
    public final SharedPreferences preferences;

    public CodecStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final List getCodecs(String key) {
        // A missing key yields "", which splits into only empty pieces, so the result is an empty
        // list.
        String storageContent = this.preferences.getString(key, "");
        LogLevel level = LogLevel.Debug;
        // Two gates: the global AppLog level first, then the logger's own level, so both must
        // allow Debug for the message to be written.
        if (AppLog.level.compareTo(level) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    String message = ConferenceHashing.concatLoading("Loading `", key, "`: ", storageContent);
                    logger.compositeSink.write(level, TAG, message);
                }
            } else {
                Log.println(Log.DEBUG, TAG, ConferenceHashing.concatLoading("Loading `", key, "`: ", storageContent));
            }
        }

        if (storageContent == null) {
            return CollectionsKt.emptyList();
        }

        // Example: "opus,true;;g711,false" splits into "opus,true", "" and "g711,false", and the
        // empty middle piece is filtered out.
        Iterable components = (Iterable) StringsKt.split(storageContent, new String[]{";"});
        ArrayList entries = new ArrayList<>();
        for (Object component : components) {
            if (((String) component).length() > 0) {
                entries.add(component);
            }
        }

        ArrayList codecs = new ArrayList<>();
        for (Object entry : entries) {
            // Empty fields are removed before counting, so "opus,,true" still gives two parts,
            // while "a,b,c" gives three and is skipped.
            Iterable fields = (Iterable) StringsKt.split((String) entry, new String[]{","});
            ArrayList parts = new ArrayList<>();
            for (Object field : fields) {
                if (((String) field).length() > 0) {
                    parts.add(field);
                }
            }

            if (parts.size() != 2) {
                // Complain about and skip the entries that don't pass
                LogLevel warning = LogLevel.Warning;
                if (AppLog.level.compareTo(warning) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(warning) <= 0) {
                            String message = "skipped '" + parts + "'";
                            logger.compositeSink.write(warning, TAG, message);
                        }
                    } else {
                        Log.println(Log.WARN, TAG, "skipped '" + parts + "'");
                    }
                }
                continue;
            }
            // The first field becomes the id, and the second is turned into the enabled flag by
            // StringParsingKt.parseBoolean.
            codecs.add(new Codec((String) parts.get(0), StringParsingKt.parseBoolean((String) parts.get(1), "true")));
        }
        return codecs;
    }
}
