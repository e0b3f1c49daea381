/*
 * Wraps any non-null object as a Glide Key. The object's toString text, encoded in Key.CHARSET,
 * feeds the disk-cache digest, while equals and hashCode defer to the object itself.
 */
package key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    Preconditions.checkNotNull(object, "Argument must not be null");
    this.object = object;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest digest) {
    // Two objects with the same toString text give the same digest, even if their equals says they
    // differ.
    digest.update(object.toString().getBytes(Key.CHARSET));
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return object.hashCode();
  }

  @Override
  public final String toString() {
    return "ObjectKey{object=" + object + '}';
  }
}
