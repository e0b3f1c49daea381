package imaging;

import android.view.Surface;

/** An image reader as the capture pipeline sees it: the surface that images are drawn into. */
public interface ImageSurface {
    Surface getSurface();
}
