/*
 * Each query comes in a ByteBuffer form and an InputStream form. Type lookups return Glide's
 * ImageType, orientation lookups also take a u5.f_2, and all of them may throw IOException.
 */
package imagecodec;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads header information from encoded image data.
 */
public interface ImageTypeParser {
    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException;

    int getOrientation(InputStream inputStream, u5.f_2 byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, u5.f_2 byteArrayPool) throws IOException;
}
