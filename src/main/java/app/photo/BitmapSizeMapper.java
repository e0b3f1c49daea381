/*
 * Five shared one-argument functions, selected by kind. Kinds 1 and 4 read or copy a loaded
 * Bitmap, while kinds 0, 2 and 3 discard their input and return Unit. Each constant is built once
 * in the static block, so callers share instances rather than creating new ones.
 */
package app.photo;

import android.graphics.Bitmap;
import android.util.Size;

import com.bumptech.glide.load.engine.GlideException;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapSizeMapper extends Lambda implements Function1 {

    public static final BitmapSizeMapper IGNORE_BITMAP;
    public static final BitmapSizeMapper BITMAP_TO_SIZE;
    public static final BitmapSizeMapper IGNORE_FAILURE;
    public static final BitmapSizeMapper IGNORE_CLEAR;
    public static final BitmapSizeMapper COPY_BITMAP;
    public final int kind;

    static {
        IGNORE_BITMAP = new BitmapSizeMapper(1, 0);
        BITMAP_TO_SIZE = new BitmapSizeMapper(1, 1);
        IGNORE_FAILURE = new BitmapSizeMapper(1, 2);
        IGNORE_CLEAR = new BitmapSizeMapper(1, 3);
        COPY_BITMAP = new BitmapSizeMapper(1, 4);
    }

    public BitmapSizeMapper(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sin) {
        switch (kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                final Bitmap it = (Bitmap) sin;
                Intrinsics.checkNotNullParameter(it, "it");
                // Worked case: a 200 by 100 bitmap yields Optional of Size(200, 100). A null
                // argument fails the parameter check first.
                return Optional.of(new Size(it.getWidth(), it.getHeight()));
            case 2:
                // The input is cast before being ignored, so a non-null value that is not a
                // GlideException throws ClassCastException.
                final GlideException failure = (GlideException) sin;
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 3:
                final GlideException exception = (GlideException) sin;
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            default:
                final Bitmap it2 = (Bitmap) sin;
                Intrinsics.checkNotNullParameter(it2, "it");
                final Bitmap.Config config = it2.getConfig();
                // getConfig can return null for some bitmaps, which throws here instead of
                // reaching copy.
                Intrinsics.checkNotNull((Object)config);
                // copy with false returns a new immutable bitmap in the same config and leaves the
                // source untouched.
                return it2.copy(config, false);
        }
    }
}
