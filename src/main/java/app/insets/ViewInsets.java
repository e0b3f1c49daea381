package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core's ViewCompat.dispatchApplyWindowInsets as the merged code names it; used only by library-copy cases. */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static WindowInsetsCompat dispatchApplyInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }
}
