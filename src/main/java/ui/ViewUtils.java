package ui;

import android.app.Activity;

import app.imaging.UiUtils;

/** Outlined view helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** View.VISIBLE when the condition holds, else View.GONE. */
    public static int visibleIf(boolean visible) {
        return visible ? 0 : 8;
    }

    public static void showToast(Activity activity, int resId) {
        UiUtils.showToastResource(activity, resId);
    }
}
