/*
 * A View layout-change listener whose action depends on kind. Kind 0 updates the owning
 * BadgeDrawable from the view it listens to, so the badge's next getOffsetX uses current screen
 * positions; the layout coordinates passed to onLayoutChange are not read.
 */
package ui.badge;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object owner;

    public LayoutChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                BadgeDrawable badgeDrawable = (BadgeDrawable) owner;
                badgeDrawable.getClass();
                int[] iArr = new int[2];
                // Fills the array with the view's screen x and y; only x is kept.
                view.getLocationOnScreen(iArr);
                badgeDrawable.xOffset = iArr[0];
                // Writes the frame straight into the drawable's own viewBounds Rect rather than a
                // copy.
                view.getWindowVisibleDisplayFrame(badgeDrawable.viewBounds);
                return;
            default:
                ((BottomAppBar.Behavior) owner).getClass();
                throw null;
        }
    }
}
