package g2;

import java.lang.reflect.Constructor;

/**
 * Supplies the constructor of an optional extractor extension (ExoPlayer's extension loader); a
 * ClassNotFoundException means the extension is not on the class path.
 */
public interface e_2 {
    Constructor c() throws Exception;
}
