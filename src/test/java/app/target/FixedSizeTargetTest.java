/*
 * Runs under Robolectric so a real Bitmap can be created, and checks FixedSizeTarget in its role
 * as a Glide Target: the size it reports and how Glide's two-argument result call is handed on.
 */
package app.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FixedSizeTargetTest {
    /**
     * Keeps the last resource given to the one-argument callback so the test can compare identity.
     */
    static final class Recording extends FixedSizeTarget {
        Object resource;

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }

        @Override
        public void onResourceReady(Object resource) {
            this.resource = resource;
        }
    }

    @Test
    public void asksGlideForTheOriginalSizeAtOnce() {
        int[] size = new int[2];
        // The lambda writes into an array because it may only capture effectively final locals;
        // the asserts that follow pass only if getSize calls back before it returns.
        new Recording().getSize((w, h) -> {
            size[0] = w;
            size[1] = h;
        });
        assertEquals(Target.SIZE_ORIGINAL, size[0]);
        assertEquals(Target.SIZE_ORIGINAL, size[1]);
    }

    @Test
    public void glideResultReachesTheOneArgumentCallback() {
        Recording target = new Recording();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ((Target) target).onResourceReady(bitmap, null);
        assertSame(bitmap, target.resource);
    }
}
