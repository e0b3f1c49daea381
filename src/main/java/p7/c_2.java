/*
 * Gives an extended floating action button's own paddings and measured size, plus wrap-content
 * layout params.
 */
package p7;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** The wrap-content size of an ExtendedFloatingActionButton: the button's measured size and its own paddings. */
public final class c_2 implements g_2 {
    public final ExtendedFloatingActionButton b;

    public c_2(ExtendedFloatingActionButton button) {
        this.b = button;
    }

    @Override
    public int a() {
        return b.getPaddingStart();
    }

    @Override
    public int b() {
        return b.getPaddingEnd();
    }

    @Override
    public int getWidth() {
        // Measured sizes hold only after a measure pass; before it they read zero.
        return b.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return b.getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams j() {
        // -2 is WRAP_CONTENT for width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }
}
