package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.concurrent.Callable;

/** Work on a decoded bitmap (merged lambda class; kind 0: the bitmap redrawn through the matrix). */
public final class BitmapMatrixTask implements Callable {
    public final Bitmap bitmap;
    public final int kind;
    public final Matrix matrix;

    public BitmapMatrixTask(Bitmap bitmap, int kind, Matrix matrix) {
        this.bitmap = bitmap;
        this.kind = kind;
        this.matrix = matrix;
    }

    @Override
    public Object call() {
        switch (kind) {
            default:
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
    }
}
