package r5;

import java.security.MessageDigest;

/** Glide's Key: adds its identity to a disk-cache key digest. */
public interface e_2 {
    void b(MessageDigest messageDigest);
}
