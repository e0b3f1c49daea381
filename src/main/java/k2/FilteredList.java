package k2;

import imagecodec.KeyUpdater;

import java.security.MessageDigest;

/** Merged key-updater classes; id 17 is an option's default updater, which adds nothing to the digest. */
public final class FilteredList implements KeyUpdater {
    public final int id;

    public FilteredList(int id) {
        this.id = id;
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        if (this.id != 17) {
            throw new IllegalStateException("no updater for id " + this.id);
        }
    }
}
