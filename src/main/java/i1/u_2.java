package i1;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** Stands in for emoji2's TypefaceEmojiSpan: replaces an emoji's text; drawn here with the text's own paint. */
public final class u_2 extends ReplacementSpan {
    public final t a;

    public u_2(t rasterizer) {
        this.a = rasterizer;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
