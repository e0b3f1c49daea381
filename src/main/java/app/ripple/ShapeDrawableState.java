/*
 * Carries the shared state of a shape drawable, a MaterialShapeDrawable and a compatPadding flag,
 * and builds each new ShapeDrawableHost from a copy of that state.
 */
package app.ripple;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeDrawableState extends Drawable.ConstantState {
    public MaterialShapeDrawable drawable;
    public boolean compatPadding;


    public ShapeDrawableState(@NonNull ShapeDrawableState orig) {
        // orig.drawable must be set, so a state made with the empty constructor cannot be copied.
        // The copy's drawable comes from newDrawable() on orig.drawable.a rather than reusing
        // orig.drawable.
        this.drawable = (MaterialShapeDrawable)orig.drawable.a.newDrawable();
        this.compatPadding = orig.compatPadding;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }

    @Override
    public @NonNull
    Drawable newDrawable() {
        return new ShapeDrawableHost(new ShapeDrawableState(this));
    }

    public ShapeDrawableState() {}
}
