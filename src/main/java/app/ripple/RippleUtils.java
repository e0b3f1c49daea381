/*
 * Helpers for ripple colors. sanitize turns a ColorStateList that may be null into a usable one
 * and, on older Android versions, warns about a transparent default. isEnabledAndActive decides
 * from a state array whether a view is enabled and in a focused, pressed or hovered state.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RippleUtils {
    public static final String TAG = RippleUtils.class.getSimpleName();

    // Pressed state of an enabled view, checked for a visible ripple color.
    public static final int[] STATE_ENABLED_PRESSED =
            new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

    @NonNull
    public static ColorStateList sanitize(@Nullable ColorStateList color) {
        if (color != null) {
            // A transparent default color is used to finish ripple animations, so warn about it.
            if (Build.VERSION.SDK_INT <= 27
                    && Color.alpha(color.getDefaultColor()) == 0
                    && Color.alpha(color.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                // Fires only on API 27 or lower, when the default color's alpha is 0 but the
                // enabled-and-pressed color's is not. Because 0 is the fallback, a list with no
                // matching state gives no warning.
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to"
                                + " finish ripple animations.");
            }
            return color;
        }
        // A null input becomes a single transparent color for every state, so callers never get
        // null.
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    public static boolean isEnabledAndActive(int[] states) {
        boolean isEnabled = false;
        boolean isActive = false;
        // Example: {state_enabled, state_pressed} gives true, {state_pressed} alone gives false,
        // and an empty array gives false.
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                isEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                isActive = true;
            }
        }
        return isEnabled && isActive;
    }
}
