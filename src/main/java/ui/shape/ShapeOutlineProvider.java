package ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView view;

    // Temporary rectangle that's used to hold the bounds of the shape so a new Rect doesn't have to
    // be allocated each time.
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // While l is null the outline is left unchanged.
        if (this.view.l != null) {
            // Created once and kept, so later changes to l are not picked up here.
            if (this.view.k == null) {
                this.view.k = new MaterialShapeDrawable(this.view.l);
            }

            RectF destination = this.view.e;
            // Rounds each edge to the nearest integer, e.g. 0.4 to 0 and 99.6 to 100.
            destination.round(bounds);
            this.view.k.setBounds(bounds);
            this.view.k.getOutline(outline);
        }
    }
}
