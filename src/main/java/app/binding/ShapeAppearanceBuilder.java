package app.binding;

import com.google.android.material.shape.ShapeAppearanceModel;

import app.corners.CornerShape;
import app.shape.CornerSizeSpec;
import app.shape.CutCorner;
import app.shape.EdgeShape;
import app.shape.FixedCornerSize;
import app.shape.RoundedCorner;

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
     * Defaults are rounded corners of size 0 and edge shapes created with 0 on all four sides.
     */
    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new RoundedCorner();
        this.topRightCorner = new RoundedCorner();
        this.bottomRightCorner = new RoundedCorner();
        this.bottomLeftCorner = new RoundedCorner();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.topEdge = new EdgeShape(0);
        this.rightEdge = new EdgeShape(0);
        this.bottomEdge = new EdgeShape(0);
        this.leftEdge = new EdgeShape(0);
    }

    public static void validateEdge(CornerShape edge) {
        if (edge instanceof RoundedCorner) {
            RoundedCorner cornerTreatment = (RoundedCorner) edge;
            return;
        }
        if (edge instanceof CutCorner) {
            CutCorner edgeTreatment = (CutCorner) edge;
            return;
        }
    }

    /**
     * Fields are typed Object, so assigning a wrong type only fails here, at the cast. The model
     * shares the builder's corner and edge objects rather than copying them.
     */
    public ShapeAppearanceModel build() {
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.a = (CornerShape) this.topLeftCorner;
        model.b = (CornerShape) this.topRightCorner;
        model.c = (CornerShape) this.bottomRightCorner;
        model.d = (CornerShape) this.bottomLeftCorner;
        model.e = (CornerSizeSpec) this.topLeftCornerSize;
        model.f = (CornerSizeSpec) this.topRightCornerSize;
        model.g = (CornerSizeSpec) this.bottomRightCornerSize;
        model.h = (CornerSizeSpec) this.bottomLeftCornerSize;
        model.i = (EdgeShape) this.topEdge;
        model.j = (EdgeShape) this.rightEdge;
        model.k = (EdgeShape) this.bottomEdge;
        model.l = (EdgeShape) this.leftEdge;
        return model;
    }

    /**
     * Each corner gets its own size instance.
     */
    public void setAllCornerSizes(float size) {
        this.topLeftCornerSize = new FixedCornerSize(size);
        this.topRightCornerSize = new FixedCornerSize(size);
        this.bottomRightCornerSize = new FixedCornerSize(size);
        this.bottomLeftCornerSize = new FixedCornerSize(size);
    }

    // Leaves every property unset.
    public ShapeAppearanceBuilder(int variant) {}
}
