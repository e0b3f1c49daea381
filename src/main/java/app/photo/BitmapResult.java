/*
 * A BitmapEntity wrapping a possibly null Bitmap, where null means empty. The empty flag is fixed
 * at construction, and ifEmpty lets callers chain to a substitute entity when no bitmap is
 * present.
 */
package app.photo;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapResult implements BitmapEntity
{
    public final Bitmap bitmap;
    public final boolean empty;
    
    public BitmapResult(final Bitmap bitmap) {
        this.bitmap = bitmap;
        this.empty = (bitmap == null);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapResult)) {
            return false;
        }
        // Equality uses the wrapped Bitmap's own equals, and two empty results are equal. hashCode
        // agrees by giving 0 for null.
        if (!Intrinsics.areEqual(this.bitmap, ((BitmapResult)o).bitmap)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final Bitmap bitmap = this.bitmap;
        int hashCode;
        if (bitmap == null) {
            hashCode = 0;
        }
        else {
            hashCode = bitmap.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.empty;
    }
    
    @Override
    public final com.telvafen.sipphone.util.images.DrawableEntity ifEmpty(final com.telvafen.sipphone.util.images.DrawableEntity another) {
        // Returns another, which may itself be empty, only when this holds no bitmap; otherwise it
        // returns this.
        return this.empty ? another : this;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Bitmap(bitmap=");
        sb.append(this.bitmap);
        sb.append(")");
        return sb.toString();
    }
}
