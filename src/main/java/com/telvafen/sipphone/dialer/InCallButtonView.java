/*
 * A single in-call control made of an image button and a checkable label, inflated from its own
 * layout and kept in a SwitchDelegate binding. The constructor reads styled attributes for label
 * text, icon, text colour, icon tint, activated state and enabled state, and applies them through
 * the same setters that callers use. Click listeners, the activated state and the enabled state
 * are pushed to both children, so the icon and label behave as one control.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckedTextView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvafen.sipphone.hms.R;
import styles.Styleables;
import app.work.SwitchDelegate;

public final class InCallButtonView extends ConstraintLayout {
    public final SwitchDelegate binding;

    public InCallButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InCallButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_incall_button, this);
        int missingId = R.id.incallbuttonview_button;
        ImageButton button = (ImageButton) com.bumptech.glide.d_2.u(this, R.id.incallbuttonview_button);
        if (button != null) {
            missingId = R.id.incallbuttonview_label;
            CheckedTextView label = (CheckedTextView) com.bumptech.glide.d_2.u(this, R.id.incallbuttonview_label);
            if (label != null) {
                // The getters below read the button from binding.first and the label from
                // binding.second, so the button must be passed before the label.
                binding = new SwitchDelegate(this, button, label, 14);
                TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.InCallButtonStyleable);

                try {
                    int resid;
                    // Label text may be given as a literal string or as a string resource. Any
                    // other type, including an unset attribute, leaves the inflated label
                    // unchanged.
                    switch (a.getType(2)) {
                        case TypedValue.TYPE_STRING:
                            setText(a.getString(2));
                            break;
                        case TypedValue.TYPE_REFERENCE:
                            setText(a.getResourceId(2, android.R.string.untitled));
                            break;
                    }
                    // Index 0 holds the icon. NO_ID means the attribute is unset, in which case
                    // the image from the layout stays.
                    resid = a.getResourceId(0, NO_ID);

                    if (resid != NO_ID) {
                        getButton().setImageResource(resid);
                    }
                    // getColorStateList returns null when the attribute is unset, so the inflated
                    // colours are kept in that case.
                    ColorStateList textColor = a.getColorStateList(1);

                    if (textColor != null) {
                        getTextView().setTextColor(textColor);
                    }
                    ColorStateList imageTint = a.getColorStateList(4);

                    if (imageTint != null) {
                        getButton().setImageTintList(imageTint);
                    }
                    // Defaults are not activated and enabled. These are applied even when the
                    // attributes are absent, so each new control starts in that state.
                    setActivated(a.getBoolean(3, false));
                    setEnabled(a.getBoolean(5, true));
                } finally {
                    // Recycling in finally returns the TypedArray even if a setter above throws.
                    a.recycle();
                }
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    
    private ImageButton getButton() {
        return (ImageButton) binding.first;
    }

    
    private CheckedTextView getTextView() {
        return (CheckedTextView) binding.second;
    }

    public void setText(int textResId) {
        getTextView().setText(textResId);
    }

    public void setText(String text) {
        getTextView().setText(text);
    }

    /**
     * The listener is set on the container and on both children. This is because a clickable child
     * handles its own touches, and the container listener would not fire for taps on the child.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        getButton().setOnClickListener(listener);
        getTextView().setOnClickListener(listener);
    }

    public void setIconResource(int resid) {
        getButton().setImageResource(resid);
        // Background resource 0 clears the button's background, so only the new icon is drawn.
        getButton().setBackgroundResource(0);
    }

    @Override
    public void setActivated(boolean activated) {
        getButton().setActivated(activated);
        getTextView().setActivated(activated);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Unlike setActivated, this calls super, so the container itself is enabled or disabled
        // along with both children.
        super.setEnabled(enabled);
        getButton().setEnabled(enabled);
        getTextView().setEnabled(enabled);
    }
}
