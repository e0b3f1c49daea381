package com.google.android.material.bottomsheet;

import android.view.View;

/**
 * The BottomSheetBehavior fields its window-insets listener reads and writes, under the minified
 * names the merged copy uses (the library keeps them private); used only by library-copy cases.
 */
public final class SheetInsetsState {
    public View sheet;
    /** insetTop, insetBottom, gestureInsetBottom. */
    public int w, v, m;
    /** Which system-window insets become padding (bottom o, left p, right q) or margin (left s, right t, top u). */
    public boolean o, p, q, s, t, u;

    /** updatePeekHeight: the collapsed offset follows the new insets on the sheet's next layout. */
    public void M() {
        if (sheet != null) {
            sheet.requestLayout();
        }
    }
}
