/*
 * Narrows the spinner to its selected item. onMeasure lets the superclass measure first, then
 * measures the selected adapter view against that result and adds background and view paddings.
 * Under an AT_MOST spec it replaces only the width and keeps the superclass height.
 */
package com.telvafen.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.appcompat.widget.AppCompatSpinner;

public final class CompactSpinner extends AppCompatSpinner {
    /**
     * Scratch rect that background.getPadding overwrites on every measure pass.
     */
    public final Rect padding = new Rect();

    public CompactSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.spinnerStyle);
    }

    public CompactSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Under an AT_MOST width spec, sizes the spinner to the selected item plus paddings.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Adapter adapter = this.getAdapter();
        Drawable background = this.getBackground();
        int maxTxtWidth = 0;
        if (adapter != null) {
            // The selected view is measured against the width the superclass just chose, using
            // measure-spec mode 0.
            int spec = MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), 0);
            int selectedPosition = this.getSelectedItemPosition();
            // A negative position, or one at or past the adapter count, leaves the content width
            // at 0, so only paddings count.
            if (selectedPosition >= 0 && selectedPosition < adapter.getCount()) {
                View adapterView = adapter.getView(selectedPosition, null, this);
                ViewGroup.LayoutParams layoutParams = adapterView.getLayoutParams();
                if (layoutParams == null) {
                    adapterView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                }

                adapterView.measure(spec, this.getMeasuredHeight());
                maxTxtWidth = adapterView.getMeasuredWidth();
            }

            // Background padding counts only when an adapter is set, while the view's own padding
            // below is always added.
            if (background != null) {
                Rect rect = this.padding;
                background.getPadding(rect);
                maxTxtWidth += rect.left + rect.right;
            }
        }

        maxTxtWidth += this.getPaddingLeft();
        maxTxtWidth += this.getPaddingRight();
        // Example: item 120 px, background padding 8+8 and view padding 4+4 give 144. An AT_MOST
        // 200 spec yields 144, and an AT_MOST 100 spec is capped at 100. Other modes keep the
        // superclass width.
        if (MeasureSpec.getMode(widthMeasureSpec) == Integer.MIN_VALUE) {
            this.setMeasuredDimension(resolveSize(maxTxtWidth, widthMeasureSpec), this.getMeasuredHeight());
        }
    }
}
