/*
 * Static pass-throughs to ThemeUtils: the fields point at its own state-set arrays, not copies,
 * and the methods resolve a theme attribute to a colour.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;

/** Static holder the minifier placed here: appcompat's ThemeUtils (its state sets and theme colours). */
public final class a2_2 {
    public static final int[] b = ThemeUtils.DISABLED_STATE_SET;
    public static final int[] c = ThemeUtils.FOCUSED_STATE_SET;
    public static final int[] d = ThemeUtils.PRESSED_STATE_SET;
    public static final int[] e = ThemeUtils.CHECKED_STATE_SET;
    public static final int[] f = ThemeUtils.EMPTY_STATE_SET;

    private a2_2() {
    }

    /**
     * Same lookup as c, but gives the colour as it appears in the disabled state.
     */
    public static int b(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static int c(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    /**
     * The whole state list, for callers that need a colour per state.
     */
    public static ColorStateList d(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
