package imagecodec;

import imagecodec.e_2;

import com.bumptech.glide.load.engine.Resource;

public interface
ResourceTransformation extends e_2 {
    /**
     * Returns the resource transformed for the requested width and height.
     */
    Resource
    transform(android.content.Context context, Resource resource, int width, int height);
}
