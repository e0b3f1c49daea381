/*
 * A Material shape drawable that draws a badge with centered text, scaled around a pivot and
 * shifted sideways so it stays inside the window's visible frame. A LayoutChangeListener of kind 0
 * writes the view's screen x into xOffset and the visible display frame into viewBounds;
 * getOffsetX turns these into the horizontal shift that draw applies. When textCentered is set,
 * each bounds change rebuilds the shape with a bottom edge treatment moved against that shift. The
 * intrinsic size follows the text's measured width plus padding and the text size, never going
 * below minWidth and minHeight.
 */
package ui.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import app.binding.ShapeAppearanceBuilder;
import app.edge.ShiftedEdgeTreatment;
import app.edge.SizedEdgeTreatment;
import app.shape.ShapeAppearances;

import com.google.android.material.internal.t;
import com.google.android.material.internal.u_2;
import com.google.android.material.internal.v_2;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BadgeDrawable extends MaterialShapeDrawable implements u_2 {
    /**
     * Opacity from 0 to 1; draw scales it by 255 for the text paint.
     */
    public float alpha;
    /**
     * Vertical position of the scale pivot as a fraction of the height; 0.5 is the middle.
     */
    public float anchorFraction;
    /**
     * Used both for draw's upward shift and for the size of the bottom edge treatment.
     */
    public int cornerSize;
    public final Context context;
    public int edgeMargin;
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public int horizontalPadding;
    public final LayoutChangeListener layoutChangeListener;
    public int minHeight;
    public int minWidth;
    public float scaleX;
    public float scaleY;
    public boolean textCentered;
    public final v_2 textHelper;
    public CharSequence text;
    /**
     * Filled in place by the layout listener with the window's visible display frame.
     */
    public final Rect viewBounds;
    /**
     * Screen x of the view the listener last saw.
     */
    public int xOffset;

    public BadgeDrawable(Context context, int i) {
        super(context, null, 0, i);
        LayoutChangeListener layoutChangeListener = new LayoutChangeListener(0, this);
        this.layoutChangeListener = layoutChangeListener;
        this.viewBounds = new Rect();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.anchorFraction = 0.5f;
        this.alpha = 1.0f;
        v_2 helper = new v_2(this);
        this.textHelper = helper;
        this.context = context;
        // CENTER alignment makes the x passed to drawText the text's center, which draw relies on
        // by passing rect.centerX().
        TextPaint textPaint = (TextPaint) helper.c;
        textPaint.density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect rect;
        canvas.save();
        float offsetX = getOffsetX();
        // Moves the badge up by √2·cornerSize − cornerSize; with cornerSize 10 that is about −4.14
        // px.
        float sqrt = (float) (-((Math.sqrt(2.0d) * ((double) this.cornerSize)) - ((double) this.cornerSize)));
        float f = this.scaleX;
        float f2 = this.scaleY;
        float f3 = getBounds().left;
        float width = (((float) getBounds().width()) * 0.5f) + f3;
        float f4 = getBounds().top;
        float height = (((float) getBounds().height()) * this.anchorFraction) + f4;
        // Pivot is the horizontal center and anchorFraction down the height; bounds with top 0 and
        // height 40 at 0.5 give pivot y 20. Since scaling comes first, the translation below is
        // scaled too.
        canvas.scale(f, f2, width, height);
        canvas.translate(offsetX, sqrt);
        super.draw(canvas);
        if (this.text != null) {
            rect = getBounds();
            float centerY = rect.centerY();
            v_2 helper = this.textHelper;
            TextPaint textPaint = (TextPaint) helper.c;
            Paint.FontMetrics fontMetrics2 = this.fontMetrics;
            textPaint.getFontMetrics(fontMetrics2);
            float f5 = fontMetrics2.ascent;
            // Ascent is negative and descent positive, so this centers the text box on centerY;
            // with centerY 20, ascent −12 and descent 4 the baseline is 20 − (−8/2) = 24.
            int i = (int) ((centerY - ((fontMetrics2.descent + f5) / 2.0f)) + 0.0f);
            TextAppearance textAppearance = (TextAppearance) helper.f;
            TextPaint textPaint2 = (TextPaint) helper.c;
            // With no text appearance set, the paint is used as it stands and alpha is not applied
            // to the text.
            if (textAppearance != null) {
                textPaint2.drawableState = getState();
                Context context2 = this.context;
                t fontCallback = (t) helper.d;
                textAppearance.e(context2, textPaint2, fontCallback);
                textPaint2.setAlpha((int) (this.alpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), rect.centerX(), (float) i, textPaint2);
        }
        // Pairs with save() above, undoing both the scale and the translation.
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) Math.max(((TextPaint) this.textHelper.c).getTextSize(), (float) this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        // Twice the padding plus the measured text width, floored at minWidth; padding 4, text
        // width 20 and minWidth 16 give 28.
        float f = (float) (this.horizontalPadding * 2);
        CharSequence charSequence = this.text;
        return (int) Math.max(f + (charSequence == null ? 0.0f : this.textHelper.a(charSequence.toString())), (float) this.minWidth);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The edge treatment depends on the new bounds through getOffsetX, so it is rebuilt after
        // every bounds change.
        if (this.textCentered) {
            ShapeAppearanceBuilder builder = ShapeAppearances.newBuilder();
            builder.bottomEdge = createEdgeTreatment();
            setShapeAppearanceModel(builder.build());
        }
    }

    // Horizontal shift that keeps the drawable inside the visible display frame
    public final float getOffsetX() {
        Rect rect = this.viewBounds;
        int i;
        // The right-side check comes first and wins. With viewBounds.right 1000, bounds.right 980,
        // xOffset 40 and edgeMargin 8 the result is −28, moving the badge left. Otherwise a
        // positive left-side value moves it right.
        if (rect.right - getBounds().right - this.xOffset - this.edgeMargin < 0) {
            i = rect.right - getBounds().right - this.xOffset - this.edgeMargin;
        } else {
            if (rect.left - getBounds().left - this.xOffset + this.edgeMargin <= 0) {
                return 0.0f;
            }
            i = rect.left - getBounds().left - this.xOffset + this.edgeMargin;
        }
        return (float) i;
    }

    public final ShiftedEdgeTreatment createEdgeTreatment() {
        // The shift is negated, so the edge feature moves opposite to the drawable's own
        // translation.
        float offsetX = -getOffsetX();
        double width = (double) getBounds().width();
        // Half the width left after √2·cornerSize; width 100 and cornerSize 10 allow up to about
        // 42.93 either way, and the clamp below keeps the shift within that.
        float maxOffset = (float) (width - Math.sqrt(2.0d) * ((double) this.cornerSize)) / 2.0f;
        return new ShiftedEdgeTreatment(new SizedEdgeTreatment(this.cornerSize), Math.min(Math.max(offsetX, -maxOffset), maxOffset));
    }
}
