/*
 * A contract for writing data to a file under given options, reporting the outcome as a boolean.
 */
package imagecodec;

import java.io.File;

public interface
FileEncoder {
    boolean encode(Object data, File file, Options options);
}
