package a6;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide's animated-image resource (class id 2 of the minifier's merged drawable resources): the
 * decoded AnimatedImageDrawable; its size counts two frames of ARGB pixels, and recycling stops
 * the animation.
 */
public final class c0_2 implements Resource<Drawable> {
    public final int classId;
    public final AnimatedImageDrawable drawable;

    public c0_2(int classId, AnimatedImageDrawable drawable) {
        this.classId = classId;
        this.drawable = drawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
