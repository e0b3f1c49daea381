/*
 * Collects the four corner treatments, four corner sizes and four edge treatments of a Material
 * shape and turns them into a ShapeAppearanceModel. The no-argument constructor fills every slot
 * with a rounded treatment, a zero size or a plain EdgeTreatment. setAllCornerSizes changes the
 * four sizes together, and build hands all twelve slots to the library builder. Because the slots
 * are typed Object, a value of the wrong type stored in one only fails when build casts it.
 */
package app.binding;

import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;

// Shape appearance builder with corner/edge shape properties
public final class ShapeAppearanceBuilder {
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    /**
     * Rounded corners with a size of 0 draw as square corners, so a default instance yields a
     * plain rectangle until a size is set.
     */
    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new EdgeTreatment();
        this.rightEdge = new EdgeTreatment();
        this.bottomEdge = new EdgeTreatment();
        this.leftEdge = new EdgeTreatment();
    }

    public static void validateEdge(CornerTreatment edge) {
        if (edge instanceof RoundedCornerTreatment) {
            RoundedCornerTreatment cornerTreatment = (RoundedCornerTreatment) edge;
            return;
        }
        if (edge instanceof CutCornerTreatment) {
            CutCornerTreatment edgeTreatment = (CutCornerTreatment) edge;
            return;
        }
    }

    /**
     * Builds a new model from the current slots on each call, so replacing a slot later does not
     * change models already built.
     */
    public ShapeAppearanceModel build() {
        ShapeAppearanceModel model = ShapeAppearanceModel.builder()
                .setTopLeftCorner((CornerTreatment) this.topLeftCorner)
                .setTopRightCorner((CornerTreatment) this.topRightCorner)
                .setBottomRightCorner((CornerTreatment) this.bottomRightCorner)
                .setBottomLeftCorner((CornerTreatment) this.bottomLeftCorner)
                .setTopLeftCornerSize((CornerSize) this.topLeftCornerSize)
                .setTopRightCornerSize((CornerSize) this.topRightCornerSize)
                .setBottomRightCornerSize((CornerSize) this.bottomRightCornerSize)
                .setBottomLeftCornerSize((CornerSize) this.bottomLeftCornerSize)
                .setTopEdge((EdgeTreatment) this.topEdge)
                .setRightEdge((EdgeTreatment) this.rightEdge)
                .setBottomEdge((EdgeTreatment) this.bottomEdge)
                .setLeftEdge((EdgeTreatment) this.leftEdge).build();
        return model;
    }

    /**
     * Replaces all four sizes with new absolute sizes. For 8f each corner gets
     * AbsoluteCornerSize(8f), while the treatments and edges stay as they were.
     */
    public void setAllCornerSizes(float size) {
        this.topLeftCornerSize = new AbsoluteCornerSize(size);
        this.topRightCornerSize = new AbsoluteCornerSize(size);
        this.bottomRightCornerSize = new AbsoluteCornerSize(size);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(size);
    }

    // Leaves every property unset.
    public ShapeAppearanceBuilder(int variant) {}
}
