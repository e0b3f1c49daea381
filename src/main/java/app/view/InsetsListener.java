/*
 * Callback taking a view with its insets and returning the insets to pass on.
 */
package app.view;

import android.view.View;

/** OnApplyWindowInsetsListener over WindowInsetsCompat. */
public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
