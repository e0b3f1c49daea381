/*
 * Forwards size text and the lazy formatter holder to AppFormatting, so both names refer to the
 * same Lazy.
 */
package app.format;

import app.common.AppFormatting;

import kotlin.Lazy;

/** Another name for AppFormatting's size text. */
public final class SizeFormatter {
    public static final Lazy instance = AppFormatting.formatterLazy;

    private SizeFormatter() {
    }

    public static String format(long bytes) {
        return AppFormatting.formatSize(bytes);
    }
}
