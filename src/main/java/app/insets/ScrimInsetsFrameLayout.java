package app.insets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Material's ScrimInsetsFrameLayout (a: the inset foreground, b: the insets), as the navigation
 * view the merged copy casts it to (i: its menu presenter); the library keeps these private. Used
 * only by library-copy cases.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {
    public Drawable a;
    public Rect b;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }
}
