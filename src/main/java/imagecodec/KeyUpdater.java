package imagecodec;

import java.security.MessageDigest;

/**
 * Writes an option's key bytes and value into a message digest.
 */
public interface KeyUpdater {
    /**
     * Receives the option's cached encoded key together with the value stored for it.
     */
    void
    updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
