/*
 * Drives a Material floating action button's shadow through the platform view elevation and a
 * StateListAnimator, and builds its background. onElevationsChanged installs a per-state animator
 * assembled from createElevationAnimator, then refreshes padding when shouldAddPadding, which
 * tests the same conditions as getPadding, says so. initializeBackgroundDrawable builds the tinted
 * shape, optionally combines it with a stroke border in a LayerDrawable, and wraps the result in a
 * RippleDrawable that setRippleColor later recolours. The stateAnimator field records the animator
 * this object installed, so one set by someone else is never replaced.
 */
package fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.telvafen.sipphone.hms.R;

import java.util.ArrayList;
import java.util.Objects;

import compat.ColorResources;
import app.ripple.RippleUtils;
import blf2.ShadowHost;

public final class LollipopFabImpl extends FloatingActionButtonImpl {
    /**
     * The animator last installed by onElevationsChanged; while it is null, a rebuild happens only
     * if the view also has no state animator.
     */
    public StateListAnimator stateAnimator;

    public LollipopFabImpl(final FloatingActionButton floatingActionButton, final ShadowHost shadowViewDelegate) {
        super(floatingActionButton, shadowViewDelegate);
    }

    @Override
    public void onCompatShadowChanged() {
        this.updatePadding();
    }

    /**
     * Left empty because the StateListAnimator on the view reacts to drawable state changes by
     * itself.
     */
    @Override
    public void onDrawableStateChanged(final int[] state) {
    }

    @Override
    public void onElevationsChanged(final float elevation, final float hoveredFocusedTranslationZ, final float pressedTranslationZ) {
        final View view = this.view;
        // Only rebuild while the view still uses the animator installed here
        if (view.getStateListAnimator() == this.stateAnimator) {
            // Order matters: a StateListAnimator runs the first entry whose state set matches, so
            // the pressed and hovered/focused entries come before the plain enabled one, and
            // EMPTY_STATE_SET, which matches any state, comes last as the disabled fallback.
            final StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            // Enabled but idle: the elevation snaps to its base value, then translationZ eases
            // back to 0 over 100 ms, played one after the other rather than together as in
            // createElevationAnimator.
            final AnimatorSet animatorSet = new AnimatorSet();
            final ArrayList<Animator> list = new ArrayList<>();
            list.add(ObjectAnimator.ofFloat(view, "elevation", new float[] { elevation }).setDuration(0L));
            list.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, new float[] { 0.0f }).setDuration(100L));
            animatorSet.playSequentially(list.toArray(new Animator[0]));
            animatorSet.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, animatorSet);
            stateListAnimator.addState(FloatingActionButtonImpl.EMPTY_STATE_SET, createElevationAnimator(0.0f, 0.0f));
            // Saving the new animator keeps the identity check above true on later calls.
            view.setStateListAnimator(this.stateAnimator = stateListAnimator);
        }
        // Padding is recomputed only under the conditions in which getPadding can return something
        // other than zeros.
        if (this.shouldAddPadding()) {
            this.updatePadding();
        }
    }

    @Override
    public void setRippleColor(final ColorStateList colorStateList) {
        final Drawable background = this.rippleDrawable;
        // An existing RippleDrawable is recoloured in place; any other background falls back to
        // the base class.
        if (background instanceof RippleDrawable) {
            ((RippleDrawable)background).setColor(RippleUtils.sanitize(colorStateList));
        }
        else {
            super.setRippleColor(colorStateList);
        }
    }

    @Override
    public float getElevation() {
        // Reads the view's live elevation rather than a stored value, so the result reflects any
        // running state animation.
        return this.view.getElevation();
    }

    @Override
    public void getPadding(final Rect rect) {
        // Compat padding takes precedence and uses the base class's padding.
        if (((FloatingActionButton)this.shadowViewDelegate.owner).compatPadding) {
            super.getPadding(rect);
        }
        else if (this.ensureMinTouchTargetSize && this.view.getSizeDimension() < this.minTouchTargetSize) {
            // Centres the button within its minimum touch target by splitting the shortfall
            // evenly: a minimum of 48 and a size of 40 give 4 on each side, and an odd shortfall
            // such as 9 rounds down to 4.
            final int n = (this.minTouchTargetSize - this.view.getSizeDimension()) / 2;
            rect.set(n, n, n, n);
        }
        else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void initializeBackgroundDrawable(final ColorStateList colorStateList, final PorterDuff.Mode tintMode, final ColorStateList rippleColor, final int n) {
        (this.shapeDrawable = this.createShapeDrawable()).setTintList(colorStateList);
        // A null tint mode leaves the drawable's existing mode in place.
        if (tintMode != null) {
            this.shapeDrawable.setTintMode(tintMode);
        }
        this.shapeDrawable.initializeElevationOverlay(this.view.getContext());
        Drawable drawable2;
        // n is the border width: a positive value adds a stroke border, while zero or less means
        // the shape alone and clears borderDrawable.
        if (n > 0) {
            final Context context = this.view.getContext();
            final FabStrokeDrawable border = new FabStrokeDrawable(Objects.requireNonNull(this.shapeAppearance));
            final int color = ColorResources.getColor(context, R.color.design_fab_stroke_top_outer_color);
            final int color2 = ColorResources.getColor(context, R.color.design_fab_stroke_top_inner_color);
            final int color3 = ColorResources.getColor(context, R.color.design_fab_stroke_end_inner_color);
            final int color4 = ColorResources.getColor(context, R.color.design_fab_stroke_end_outer_color);
            border.topOuterStrokeColor = color;
            border.topInnerStrokeColor = color2;
            border.endInnerStrokeColor = color3;
            border.endOuterStrokeColor = color4;
            final float n2 = (float)n;
            // The stroke changes only when the width does: the paint gets n times 1.3333, so 3
            // becomes about 4.0, and the shader is marked for rebuilding.
            if (border.borderWidth != n2) {
                border.borderWidth = n2;
                border.paint.setStrokeWidth(n2 * 1.3333f);
                border.invalidateShader = true;
                border.invalidateSelf();
            }
            if (colorStateList != null) {
                // Resolves the tint for the border's current drawable state, keeping the previous
                // colour when the list has no entry for that state.
                border.currentBorderTintColor = colorStateList.getColorForState(border.getState(), border.currentBorderTintColor);
            }
            border.borderTint = colorStateList;
            border.invalidateShader = true;
            border.invalidateSelf();
            this.borderDrawable = border;
            this.borderDrawable.getClass();
            this.shapeDrawable.getClass();
            // The border comes first, so the shape is drawn over it inside the LayerDrawable.
            final Drawable[] array = { this.borderDrawable, this.shapeDrawable };
            drawable2 = new LayerDrawable(array);
        }
        else {
            this.borderDrawable = null;
            drawable2 = this.shapeDrawable;
        }
        // No mask layer is given, so the ripple is clipped to the layers inside it; the same
        // ripple becomes both rippleDrawable, which setRippleColor updates, and contentBackground.
        final RippleDrawable ripple = new RippleDrawable(RippleUtils.sanitize(rippleColor), drawable2, null);
        this.rippleDrawable = ripple;
        this.contentBackground = ripple;
    }

    @Override
    public void jumpDrawableToCurrentState() {
    }

    @Override
    public MaterialShapeDrawable createShapeDrawable() {
        final ShapeAppearanceModel shapeAppearance = this.shapeAppearance;
        shapeAppearance.getClass();
        return new FabShapeDrawable(shapeAppearance);
    }

    @Override
    public boolean shouldAddPadding() {
        // Uses the same conditions as getPadding; with a 1-pixel shortfall it still returns true,
        // even though getPadding then sets all zeros.
        if (((FloatingActionButton)this.shadowViewDelegate.owner).compatPadding) {
            return true;
        }
        if (this.ensureMinTouchTargetSize) {
            final FloatingActionButton button = this.view;
            if (button.getSizeDimension() < this.minTouchTargetSize) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateFromViewRotation() {
    }

    /**
     * n is the resting elevation and n2 the translationZ; the elevation is set instantly while
     * translationZ animates over 100 ms, both started together with the shared interpolator.
     */
    public AnimatorSet createElevationAnimator(final float n, final float n2) {
        final AnimatorSet set = new AnimatorSet();
        final FloatingActionButton button = this.view;
        set.play(ObjectAnimator.ofFloat(button, "elevation", new float[] { n }).setDuration(0L)).with(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, new float[] { n2 })
                .setDuration(100L));
        set.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }
}
