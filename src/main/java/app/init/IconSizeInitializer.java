/*
 * Lazily supplies the speed-dial picture size in pixels, read from the dimension resource of the
 * owner's context.
 */
package app.init;

import com.telvafen.sipphone.hms.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import speeddial.SpeedDialRegistry;

/** Lazy initializers the minifier merged; kind 10 is the speed-dial picture size in pixels. */
public final class IconSizeInitializer extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public IconSizeInitializer(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // invoke ignores kind and always casts owner, so owner must be a SpeedDialRegistry.
        SpeedDialRegistry registry = (SpeedDialRegistry) owner;
        // The int is boxed as an Integer.
        return registry.context.getResources().getDimensionPixelSize(R.dimen.widget_speed_dial_pic_size);
    }
}
