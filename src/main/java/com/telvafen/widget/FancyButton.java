/*
 * Clickable, checkable view that draws an optional icon and a text label inside its padding, with
 * no child views. When attributes are given, the constructor runs applyAttributes, which sets up
 * the icon, text, textPaint and options and builds the text layout. setText reruns updateLayout,
 * and onLayout reruns it when bounds change; it resizes the icon through updateIconBounds and
 * rebuilds textLayout for the padded width. onDraw places both by gravity and textPosition. The
 * checked flag feeds the drawable state, whose changes retint the icon.
 */
package com.telvafen.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import res.Styleables;

import ui.TextPosition;
import ui.TextSize;

import kotlin.math.MathKt;

import com.telvafen.sipphone.hms.R;

import java.util.Objects;

import androidx.core.content.ContextCompat;

import app.text2.StringParsingKt;

/**
 * A [View] that displays an icon and/or a label with an optional background.
 *
 * - The state of the view can be checked or unchecked by using the [setChecked] function.
 * - The [setIconResource] function sets the icon.
 * - The [setText] function sets the label.
 *
 */
public final class FancyButton extends View implements Checkable {
    /**
     * When true, onMeasure makes width and height equal.
     */
    public boolean square;
    /**
     * Pixel cap for the square side; a positive dp attribute replaces it.
     */
    public int maxSize = 1000000000;
    public Drawable icon;
    /**
     * -1 means no icon.
     */
    public int iconResId = -1;
    /**
     * Scaled icon size set by updateIconBounds. Both stay 0 when there is no icon, since
     * updateLayout clears them first.
     */
    public int iconWidth;
    public int iconHeight;
    public float iconScale = 0.6F;
    public CharSequence text = "";
    /**
     * Single-line text width in textPaint; it shifts a centred icon left when the text sits to its
     * right.
     */
    public float textWidth;
    public final TextPaint textPaint = new TextPaint(1);
    public Layout textLayout;
    public boolean checked;
    /**
     * Last id passed to setBackgroundResource, which lets the override skip repeats.
     */
    public int backgroundResId;
    public ColorStateList iconTint = ColorStateList.valueOf(-1);
    public TextPosition textPosition;
    public TextSize textSize;

    public static final int[] CHECKED_STATE_SET;
    /**
     * A gravity value; center (17) and left (3) are laid out specially.
     */
    public int gravity = 17;

    /**
     * Defaults are set before applyAttributes so attributes can override them. recycle runs even
     * when applyAttributes throws, for example from valueOf on an unknown name.
     */
    public FancyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        this.textPosition = TextPosition.center;
        this.textSize = TextSize.small;
        this.setClickable(true);
        if (attrs != null) {
            TypedArray typedArray = this.getContext()
                    .obtainStyledAttributes(attrs, Styleables.FANCY_BUTTON, 0, 0);

            try {
                this.applyAttributes(typedArray);
            } finally {
                typedArray.recycle();
            }
        }

    }

    /**
     * Equal text is a no-op; otherwise width, layout and drawing are all refreshed.
     */
    public final void setText(CharSequence text) {
        if (!Objects.equals(this.text, text)) {
            this.text = text;
            this.textWidth = Layout.getDesiredWidth(text, this.textPaint);
            this.updateLayout();
            this.invalidate();
        }

    }


    public final void setText(int textId) {
        CharSequence text = this.getResources().getText(textId);
        this.setText(text);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Clamped at 0 so an unlaid view, whose height is 0, never yields a negative size.
     */
    private final int getPaddedHeight() {
        int height = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        return height < 0 ? 0 : height;
    }

    private final int getPaddedWidth() {
        int width = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        return width < 0 ? 0 : width;
    }

    /**
     * Indexes follow Styleables.FANCY_BUTTON. At index 4 a string resource wins over literal text,
     * and missing text becomes empty. Size and position names go through enum valueOf, so an
     * unknown name throws IllegalArgumentException, while empty or blank names keep the defaults.
     */
    public final void applyAttributes(TypedArray typedArray) {
        String name;
        this.iconResId = typedArray.getResourceId(0, -1);
        if (this.iconResId != -1) {
            this.icon = ContextCompat.getDrawable(this.getContext(), this.iconResId);
        }

        this.iconScale = typedArray.getFloat(5, 0.6F);
        int textId = typedArray.getResourceId(4, -1);
        CharSequence attrText = textId != -1 ? (CharSequence)this.getContext().getString(textId) : (CharSequence)typedArray.getText(4);
        this.text = attrText;
        if (this.text == null) {
            this.text = "";
        }

        name = typedArray.getString(8);
        if (name != null) {
            int ix = !name.isEmpty() ? 1 : 0;
            if (ix != 0) {
                this.textSize = TextSize.valueOf(name);
            }
        }

        // Goes through the override, so it records backgroundResId. An absent attribute gives 0,
        // which equals the initial field, so nothing is set.
        this.setBackgroundResource(typedArray.getResourceId(3, 0));
        name = typedArray.getString(9);
        if (name != null && !StringParsingKt.isBlank(name)) {
            this.textPosition = TextPosition.valueOf(name);
        }

        this.square = typedArray.getBoolean(7, false);
        int maxSizeDp = typedArray.getInt(6, 0);
        if (maxSizeDp > 0) {
            // Dp to pixels: at 480 dpi, 48 dp gives 480 / 160 × 48 = 144 px.
            this.maxSize = MathKt.roundToInt((float)this.getContext().getResources().getDisplayMetrics().densityDpi / 160.0F * (float)maxSizeDp);
        }

        int indexCount = typedArray.getIndexCount();

        // Gravity and tint change only when present, so the field defaults otherwise hold.
        for(int i = 0; i < indexCount; ++i) {
            int attr = typedArray.getIndex(i);
            if (attr == 2) {
                this.gravity = typedArray.getInt(attr, -1);
            } else if (attr == 1) {
                this.iconTint = typedArray.getColorStateList(attr);
            }
        }

        int textColor = ContextCompat.getColor(this.getContext(), R.color.white);
        TextPaint paint = this.textPaint;
        paint.setColor(textColor);
        // Chosen by TextSize ordinal, so the enum's declaration order matters. Sizes scale by
        // density, not font scale, so 14 at density 3 is 42 px. Other ordinals leave the paint
        // unchanged.
        switch(this.textSize.ordinal()) {
            case 0:
                paint.setTextSize(14.0F * this.getResources().getDisplayMetrics().density);
                paint.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                paint.setTextSize(18.0F * this.getResources().getDisplayMetrics().density);
                paint.setTypeface(Typeface.DEFAULT);
                break;
            default:
                break;
            case 2:
                paint.setTextSize(18.0F * this.getResources().getDisplayMetrics().density);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 3:
                paint.setTextSize(24.0F * this.getResources().getDisplayMetrics().density);
                paint.setTypeface(Typeface.DEFAULT);
        }

        this.textWidth = Layout.getDesiredWidth(this.text, paint);
        this.updateLayout();
    }

    /**
     * Also runs before layout, when padded width is 0; onLayout rebuilds once bounds are known.
     */
    public final void updateLayout() {
        int paddedWidth = this.getPaddedWidth();
        this.iconWidth = this.iconHeight = 0;
        this.updateIconBounds();
        // A BoringLayout is used only for gravity 3 and text that isBoring accepts. All other text
        // wraps in a centred StaticLayout.
        BoringLayout.Metrics boring = this.gravity == 3 ? BoringLayout.isBoring(this.text, this.textPaint, null) : null;
        Layout layout;
        if (boring != null) {
            CharSequence currentText = this.text;
            // Leaves room for the icon and a 3 px gap: padded width 200 and icon 40 give 157.
            int ellipisizedWidth = (int)((float)paddedWidth - ((float)this.iconWidth + 3.0F));
            layout = BoringLayout.make(currentText, this.textPaint, paddedWidth, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, boring, false, TextUtils.TruncateAt.END, ellipisizedWidth);
        } else {
            layout = new StaticLayout(this.text, this.textPaint, paddedWidth, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        }

        this.textLayout = layout;
    }

    /**
     * A negative id drops the icon. Any call also removes a background resource through the
     * superclass setter, bypassing the override. invalidate runs at most once.
     */
    public final void setIconResource(int iconResId) {
        boolean invalidate = false;
        if (iconResId != this.iconResId) {
            this.iconResId = iconResId;
            this.icon = iconResId < 0 ? null : ContextCompat.getDrawable(this.getContext(), iconResId);
            invalidate = true;
            this.updateIconTint();
            this.updateIconBounds();
        }

        if (this.backgroundResId != 0) {
            this.backgroundResId = 0;
            super.setBackgroundResource(0);
            invalidate = true;
        }

        if (invalidate) {
            this.invalidate();
        }

    }

    /**
     * Keeps the aspect ratio in integer math, and equal sides take the width branch. Example:
     * padded 200 × 100, scale 0.6 and intrinsic 48 × 24 give height 60 and width 48 × 60 / 24 =
     * 120. An intrinsic size of 0 in the divisor raises ArithmeticException.
     */
    public final void updateIconBounds() {
        if (this.icon != null) {
            int paddedWidth = this.getPaddedWidth();
            int paddedHeight = this.getPaddedHeight();
            Drawable drawable = this.icon;
            this.iconWidth = drawable.getIntrinsicWidth();
            drawable = this.icon;
            this.iconHeight = drawable.getIntrinsicHeight();
            if (paddedHeight < paddedWidth) {
                int scaledHeight = (int)((float)paddedHeight * this.iconScale);
                int scaledWidth = this.iconWidth * scaledHeight / this.iconHeight;
                this.iconHeight = scaledHeight;
                this.iconWidth = scaledWidth;
            } else {
                int scaledWidth = (int)((float)paddedWidth * this.iconScale);
                this.iconHeight = this.iconHeight * scaledWidth / this.iconWidth;
                this.iconWidth = scaledWidth;
            }
        }

    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        int textColor = ContextCompat.getColor(this.getContext(), R.color.white);
        this.textPaint.setColor(textColor);
        this.updateIconTint();
    }

    public final void updateIconTint() {
        if (this.icon != null) {
            Drawable drawable = this.icon;
            // mutate keeps the filter off other drawables loaded from the same resource.
            drawable = drawable.mutate();
            ColorStateList tint = this.iconTint;
            // A state the tint list lacks gives 0, and a multiplier of 0 turns the colour channels
            // black.
            int color = tint.getColorForState(this.getDrawableState(), 0);
            drawable.setColorFilter((new LightingColorFilter(color, 0)));
        }

    }

    public final Layout getLayout() {
        return this.textLayout;
    }

    public final String getText() {
        CharSequence currentText = this.text;
        return currentText.toString();
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // The extra slot holds the checked state merged in below.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int y = 0;
        int paddedWidth = this.getPaddedWidth();
        int paddedHeight = this.getPaddedHeight();
        int x = 0;
        canvas.save();
        // Coordinates below are relative to the padded area until the outer restore.
        canvas.translate((float)this.getPaddingLeft(), (float)this.getPaddingTop());
        if (this.icon != null && this.iconWidth <= paddedWidth && this.iconHeight <= paddedHeight) {
            Drawable drawable;
            if (this.gravity == 17) {
                float epsilon = 0.0F;
                if (this.textPosition == TextPosition.right_of_icon && this.text.toString().length() > 0) {
                    // Centres icon and text as a group: padded 200, icon 40 and text 60 give x =
                    // 80 − 31.5, truncated to 48.
                    epsilon = (this.textWidth + 3.0F) / 2;
                }

                x = (int)((float)((paddedWidth - this.iconWidth) / 2) - epsilon);
                y = (paddedHeight - this.iconHeight) / 2;
            } else if (this.gravity == 3) {
                // Left gravity needs the text right of the icon; any other position throws while
                // drawing.
                if (this.textPosition != TextPosition.right_of_icon) {
                    throw new IllegalArgumentException("text position is not on the right side");
                }

                y = (paddedHeight - this.iconHeight) / 2;
            } else {
                x = 0;
                y = 0;
            }

            drawable = this.icon;
            drawable.setBounds(x, y, x + this.iconWidth, y + this.iconHeight);
            drawable.draw(canvas);
        }

        if (this.text.toString().length() > 0) {
            Layout textLayout = this.textLayout;
            y = (paddedHeight - textLayout.getHeight()) / 2;
            canvas.save();
            // Chosen by textPosition ordinal. 0 centres the text vertically, 1 bottom-aligns it, 2
            // moves it beside the icon, and any other value draws it at the top.
            switch(this.textPosition.ordinal()) {
                case 0:
                    canvas.translate(0.0F, (float)y);
                    break;
                case 1:
                    textLayout = this.textLayout;
                    canvas.translate(0.0F, (float)(paddedHeight - textLayout.getHeight()));
                    break;
                case 2:
                    if (this.gravity == 17) {
                        // The layout is already centred in the padded width, so shifting by half
                        // of icon width plus gap keeps the pair centred.
                        canvas.translate(((float)this.iconWidth + 3.0F) / 2, (float)y);
                    } else if (this.gravity == 3) {
                        textLayout = this.textLayout;
                        float lineWidth = textLayout.getLineWidth(0);
                        x = -paddedWidth / 2;
                        canvas.translate(lineWidth / 2 + ((float)this.iconWidth + 3.0F) + (float)x, (float)y);
                    }
            }

            textLayout = this.textLayout;
            textLayout.draw(canvas);
            canvas.restore();
        }

        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Icon size and text layout depend on the padded size, so they are rebuilt only when
        // bounds change.
        if (changed) {
            this.updateLayout();
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.square) {
            // Uses spec sizes and ignores modes. The side is the smaller size capped at maxSize;
            // if that is 0, it is the larger size, capped the same way. Example: 300 × 0 with
            // maxSize 144 gives 144 × 144.
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
            int baseSize;
            if (Math.min(maxWidth, maxHeight) > this.maxSize) {
                baseSize = this.maxSize;
            } else {
                baseSize = Math.min(maxWidth, maxHeight);
            }

            if (baseSize == 0) {
                if (Math.max(maxWidth, maxHeight) > this.maxSize) {
                    baseSize = this.maxSize;
                } else {
                    baseSize = Math.max(maxWidth, maxHeight);
                }
            }

            this.setMeasuredDimension(baseSize, baseSize);
        }
    }

    @Override
    public void setBackgroundResource(int backgroundResId) {
        if (this.backgroundResId != backgroundResId) {
            this.backgroundResId = backgroundResId;
            super.setBackgroundResource(backgroundResId);
        }

    }

    /**
     * refreshDrawableState rebuilds the state through onCreateDrawableState and calls
     * drawableStateChanged, which retints the icon.
     */
    @Override
    public void setChecked(boolean checked) {
        if (checked != this.checked) {
            this.checked = checked;
            this.invalidate();
            this.refreshDrawableState();
        }

    }

    @Override
    public final void toggle() {
        this.setChecked(!this.checked);
    }

    static {
        CHECKED_STATE_SET = new int[]{16842912};
    }
}
