package app.log;

import android.util.Log;

/** Log lines written straight to logcat when no logger is set up yet. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void printConcat(String first, String second, String third, int priority, String tag) {
        Log.println(priority, tag, first + second + third);
    }
}
