/*
 * FrameLayout that inflates view_message, finds its icon and label views and keeps them in a
 * TaskDispatcher. The setters reach the image as primary and the label as secondary. The
 * constructor applies the label text and icon from MESSAGE_VIEW attributes. It throws
 * NullPointerException naming the first required view for which d_2.u returns null.
 */
package com.telvafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import res.Styleables;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.hms.R;

import app.work.TaskDispatcher;

public final class MessageView extends FrameLayout {
    public final TaskDispatcher binding;

    public final void setText(String value) {
        ((TextView)this.binding.secondary).setText(value);
    }

    public final void setText(int value) {
        ((TextView)this.binding.secondary).setText(value);
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching, then added explicitly as the only child.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_message, this, false);
        this.addView(rootView);

        // id always holds the view being looked up, so the failure message below names the lookup
        // that failed.
        int id = R.id.icon;
        ImageView imageView = (ImageView) d_2.u(rootView, id);
        if (imageView != null) {
            id = R.id.label;
            TextView textView = (TextView) d_2.u(rootView, id);
            if (textView != null) {
                RelativeLayout root = (RelativeLayout)rootView;
                this.binding = new TaskDispatcher(imageView, 14, textView);
                TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, Styleables.MESSAGE_VIEW);

                try {
                    // A label attribute of 0 leaves the layout's own text, whereas the icon
                    // resource is applied even when it is 0.
                    if (typedArray.getResourceId(1, 0) != 0) textView.setText(typedArray.getResourceId(1, 0));
                    imageView.setImageResource(typedArray.getResourceId(0, 0));
                } finally {
                    typedArray.recycle();
                }

                return;
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void setImageDrawable(Drawable drawable) {
        ((ImageView)this.binding.primary).setImageDrawable(drawable);
    }

    public final void setImageResource(int value) {
        ((ImageView)this.binding.primary).setImageResource(value);
    }
}
