/*
 * Combines an int with another Glide Key into one cache key. The disk-cache digest takes the
 * wrapped key's bytes first and then the int, and equality and hashing cover both parts.
 */
package key;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class IntPairKey implements Key {
  public final int value;
  public final Key key;

  public IntPairKey(int value, Key key) {
    this.value = value;
    this.key = key;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest digest) {
    key.updateDiskCacheKey(digest);
    // ByteBuffer is big-endian by default, so value 1 appends bytes 00 00 00 01 after the wrapped
    // key's bytes.
    digest.update(
        ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(value).array());
  }

  @Override
  public final boolean equals(Object object) {
    boolean result;
    if (object instanceof IntPairKey) {
      IntPairKey other = (IntPairKey) object;
      result = value == other.value && key.equals(other.key);
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    return Util.hashCode(key, value);
  }
}
