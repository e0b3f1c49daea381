package com.google.android.material.internal;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Material's NavigationMenuPresenter, with the fields its insets handling uses under the minified
 * names of the merged copy (the library keeps them private); used only by library-copy cases.
 */
public final class o_2 {
    /** The menu view (a), the header layout (b), whether the top inset pads the menu (x), the top inset (z). */
    public View a;
    public LinearLayout b;
    public boolean x;
    public int z;
}
