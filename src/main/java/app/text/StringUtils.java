package app.text;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public abstract class StringUtils extends text.StringUtils {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Pattern.compile("[0-9]*[a-z|A-Z]*[一-龥]*");
    }

    /**
     * Returns "" for null or empty input. Otherwise it returns a copy of the text.
     */
    public static String nullToEmpty(String str) {
        StringBuilder stringBuilder = new StringBuilder(512);
        if (!TextUtils.isEmpty(str)) {
            stringBuilder.append(str);
        }
        return stringBuilder.toString();
    }

    /** Writes first + second + third to the platform log, used when no app logger is installed. */
    public static void logJoined(String first, String second, String third, int priority, String tag) {
        Log.println(priority, tag, first + second + third);
    }
}
