/*
 * Listener that fires once, on the first layout change after it is added. It reads the layout's
 * current window insets, turns them into BottomInsets and hands them to the consumer, then hooks
 * the same consumer and keyboard flag to the layout.
 */
package app.core2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.telvafen.widget.CustomLinearLayout;

import java.util.WeakHashMap;

/**
 * On the next layout change, reports the bottom insets of the layout to the consumer
 * and keeps reporting them when the window insets change.
 */
public final class InsetsLayoutListener implements View.OnLayoutChangeListener {
    public final CustomLinearLayout layout;
    public final boolean hasKeyboard;
    public final id.n_2 insetsConsumer;

    public InsetsLayoutListener(CustomLinearLayout customLinearLayout, boolean z, id.n_2 function1) {
        this.layout = customLinearLayout;
        this.hasKeyboard = z;
        this.insetsConsumer = function1;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so later layout passes neither report again nor repeat the call on the
        // layout below.
        view.removeOnLayoutChangeListener(this);
        WeakHashMap viewMap = x0.m0_2.a;
        CustomLinearLayout customLinearLayout = this.layout;
        WindowInsetsCompat insets = x0.c0_2.a(customLinearLayout);

        BottomInsets bottomInsets;
        if (insets != null) {
            bottomInsets = com.bumptech.glide.d_2.a(insets, this.hasKeyboard);
        } else {
            // With no insets available the consumer still gets a value: height 0 and keyboard
            // hidden.
            bottomInsets = new BottomInsets(0, false);
        }
        // The consumer receives the current value before the follow-up call on the layout, so it
        // does not wait for a further change.
        this.insetsConsumer.d(bottomInsets);
        x0.b0_2.u(customLinearLayout, new androidx.appcompat.app.q0_2(this.insetsConsumer, this.hasKeyboard, 5));
    }
}
