package formatting;

import android.content.Context;

import app.common.AppFormatting;

import kotlin.Lazy;

/** AppFormatting's duration text under the name the voicemail screen uses. */
public final class DurationText {
    public static final Lazy lazyFormatter = AppFormatting.formatterLazy;

    private DurationText() {
    }

    public static String formatDuration(Context context, long seconds) {
        return AppFormatting.formatDuration(context, seconds);
    }
}
