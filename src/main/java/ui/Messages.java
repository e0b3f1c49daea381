package ui;

import androidx.fragment.app.Fragment;

import app.imaging.UiUtils;

/** UiUtils' fragment toast under the name the recordings code uses. */
public final class Messages {
    private Messages() {
    }

    public static void show(Fragment fragment, int resId) {
        UiUtils.showFragmentToast(fragment, resId);
    }
}
