package app.view;

import android.content.Context;
import android.view.ViewGroup;

/** AndroidX's CoordinatorLayout as its insets listener reads it: n the last insets, o whether to draw the status bar background. */
public abstract class CoordinatorLayout extends ViewGroup {
    public WindowInsetsCompat n;
    public boolean o;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
