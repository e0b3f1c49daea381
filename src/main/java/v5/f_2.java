/*
 * Holds one SHA-256 MessageDigest per container; create builds a new one on each call.
 */
package v5;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Glide's SafeKeyGenerator.PoolableDigestContainer: a pooled SHA-256 digest. */
public final class f_2 {
    public final MessageDigest a;

    public f_2(MessageDigest digest) {
        this.a = digest;
    }

    public static f_2 create() {
        try {
            return new f_2(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-256, so this path is not expected to run.
            throw new RuntimeException(e);
        }
    }
}
