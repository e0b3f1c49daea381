package formatting;

import app.common.NumberSanitizer;
import app.text2.Regex;

/** The number-cleaning pattern the formatting helpers share, under the name the voicemail screen reads. */
public final class DurationPatterns {
    public static final Regex regex = NumberSanitizer.PATTERN;

    private DurationPatterns() {
    }
}
