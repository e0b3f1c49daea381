/*
 * Hides the call info view's user image whenever the laid-out frame is smaller than minSize in
 * either dimension, and shows it otherwise.
 */
package com.telvafen.sipphone.dialer;

import android.view.View;

import com.telvafen.widget.UserImage;

import kotlin.jvm.internal.Intrinsics;

public final class CallInfoLayoutListener implements View.OnLayoutChangeListener {
    public final CallInfoView view;
    public final int minSize;

    public CallInfoLayoutListener(CallInfoView callInfoView, int i) {
        this.view = callInfoView;
        this.minSize = i;
    }

    @Override
    public final void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Size comes from the new bounds. E.g. left 0, right 120, top 0, bottom 80 with minSize
        // 100 gives 120 by 80, so the image becomes INVISIBLE (4) and still keeps its space.
        int i9 = i3 - i;
        int i10 = i4 - i2;
        CallInfoView frame = this.view;
        int i11 = this.minSize;

        Intrinsics.checkNotNullParameter(frame, "this$0");

        View view3 = (UserImage) frame.binding.target;
        int i12 = 4;
        if (i9 >= i11 && i10 >= i11) {
            i12 = 0;
        }
        view3.setVisibility(i12);
    }
}
