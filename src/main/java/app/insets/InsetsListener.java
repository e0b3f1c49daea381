/*
 * Lets an implementer write only onApplyInsets; the androidx callback forwards to it unchanged, so
 * one lambda is enough.
 */
package app.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** A window-insets listener whose handler is called onApplyInsets. */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, insets);
    }
}
