/*
 * Two shared RxJava mapping functions that wrap a Bitmap with Optional.of. NON_NULL_WRAP first
 * applies the Kotlin parameter check to the argument. WRAP skips that check, though Optional.of
 * itself throws NullPointerException on null.
 */
package app.photo;

import android.graphics.Bitmap;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalBitmapMapper implements io.reactivex.rxjava3.functions.Function {

    public static final OptionalBitmapMapper NON_NULL_WRAP;
    public static final OptionalBitmapMapper WRAP;
    public final int kind;

    static {
        NON_NULL_WRAP = new OptionalBitmapMapper(0);
        WRAP = new OptionalBitmapMapper(1);
    }

    public OptionalBitmapMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0:
                final Bitmap it = (Bitmap) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return Optional.of(it);
            default:
                final Bitmap it2 = (Bitmap) o;
                return Optional.of(it2);
        }
    }
}
