/*
 * handles gives a boolean for a source and its options; decode turns a source into a w_2 at a
 * target width and height.
 */
package imagecodec;

import java.io.IOException;

import t5.w_2;

public interface
ResourceDecoder {
    boolean
    handles(Object source, Options options) throws IOException;

    w_2
    decode(Object source, int width, int height, Options options) throws IOException;
}
