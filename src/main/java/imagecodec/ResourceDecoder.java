package imagecodec;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface
ResourceDecoder {
    /**
     * Reports whether this decoder accepts source under options. It may throw IOException.
     */
    boolean
    handles(Object source, Options options) throws IOException;

    Resource
    decode(Object source, int width, int height, Options options) throws IOException;
}
