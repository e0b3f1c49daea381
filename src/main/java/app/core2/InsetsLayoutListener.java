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
    public final io.reactivex.rxjava3.core.ObservableEmitter insetsConsumer;

    public InsetsLayoutListener(CustomLinearLayout customLinearLayout, boolean z, io.reactivex.rxjava3.core.ObservableEmitter function1) {
        this.layout = customLinearLayout;
        this.hasKeyboard = z;
        this.insetsConsumer = function1;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first, so the direct report happens once. Later changes
        // arrive only through the insets listener installed below.
        view.removeOnLayoutChangeListener(this);
        CustomLinearLayout customLinearLayout = this.layout;
        WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(customLinearLayout);

        BottomInsets bottomInsets;
        if (insets != null) {
            bottomInsets = com.bumptech.glide.d_2.a(insets, this.hasKeyboard);
        } else {
            // With no insets available, the consumer receives height 0 and no keyboard.
            bottomInsets = new BottomInsets(0, false);
        }
        this.insetsConsumer.onNext(bottomInsets);
        // The same consumer and keyboard flag also serve the insets listener.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(customLinearLayout, new androidx.appcompat.app.q0_2(this.insetsConsumer, this.hasKeyboard, 5));
    }
}
