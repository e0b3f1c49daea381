/*
 * Keeps the paints, path and alpha-adjusted colors used to draw a shadow, plus shared gradient
 * stop tables. applyColor derives the ambient, spot and penumbra colors from one base color and
 * loads the ambient one into colorPaint.
 */
package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] fourStopColors;
    public static final float[] fourStopPositions;
    public static final int[] threeStopColors;
    public static final float[] threeStopPositions;
    public int ambientColor;
    public final Paint clearPaint;
    public final Paint colorPaint;
    public final Paint fillPaint = new Paint(4);
    public final Paint fillPaintCopy;
    public final Path path;
    public int penumbraColor;
    public int spotColor;

    public ShadowRenderer() {
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Copied after setStyle, so the copy also uses FILL.
        this.fillPaintCopy = new Paint(this.fillPaint);
        this.path = new Path();
        this.clearPaint = new Paint();
        // Color 0 has zero alpha, so this paint draws fully transparent.
        this.clearPaint.setColor(0);
        this.colorPaint = new Paint();
        applyColor(-16777216);
    }

    public final void applyColor(int i) {
        // Only the RGB of i survives: alpha becomes 68, 20 and 0 in turn, so the penumbra color is
        // fully transparent whatever i was.
        this.ambientColor = ColorUtils.setAlphaComponent(i, 68);
        this.spotColor = ColorUtils.setAlphaComponent(i, 20);
        this.penumbraColor = ColorUtils.setAlphaComponent(i, 0);
        this.colorPaint.setColor(this.ambientColor);
    }

    static {
        float[] positions = new float[3];
        positions[2] = 1.0f;
        positions[1] = 0.5f;
        positions[0] = 0.0f;
        threeStopPositions = positions;
        threeStopColors = new int[positions.length];
        // Four-stop positions end as 0, 0, 0.5, 1 because the first two entries keep the float
        // default. Both color arrays start all zero, one entry per position.
        positions = new float[4];
        positions[3] = 1.0f;
        positions[2] = 0.5f;
        fourStopPositions = positions;
        fourStopColors = new int[positions.length];
    }
}
