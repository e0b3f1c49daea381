package common;

import android.content.Context;

import formatting.DurationText;

/** formatting.DurationText's duration label under the name the recordings code uses. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(Context context, long seconds) {
        return DurationText.formatDuration(context, seconds);
    }
}
