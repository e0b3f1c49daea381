package imagecodec;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Glide's Key under its minified name: b(digest) is updateDiskCacheKey, a is Key.CHARSET. */
public interface e_2 extends Key {
    Charset a = Key.CHARSET;

    void b(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }
}
