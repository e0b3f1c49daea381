package app.insets;

import android.content.Context;

import com.google.android.material.internal.o_2;

/** Material's NavigationView (i: its menu presenter) as the merged code names it; used only by library-copy cases. */
public class NavigationView extends ScrimInsetsFrameLayout {
    public o_2 i;

    public NavigationView(Context context) {
        super(context);
    }
}
