package app.insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** The implementation behind androidx.core's WindowInsetsCompat (its system window insets) as the merged code names it; used only by library-copy cases. */
public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public Insets getSystemWindowInsets() {
        return insets.getSystemWindowInsets();
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return insets.consumeSystemWindowInsets();
    }
}
