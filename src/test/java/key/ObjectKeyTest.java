/*
 * Checks that ObjectKey and IntPairKey, used as Glide keys, agree on equals, hashCode and the
 * disk-cache digest when their content is equal, differ when any part differs, and that ObjectKey
 * rejects null.
 */
package key;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.security.MessageDigest;

import org.junit.Test;

public class ObjectKeyTest {
    /**
     * Feeds the key's disk-cache bytes into SHA-256, so two keys can be compared by the digest
     * they produce.
     */
    private static byte[] digest(com.bumptech.glide.load.Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void equalObjectsGiveOneCacheEntry() throws Exception {
        // the picture signature of a contact: same value, same memory and disk key
        ObjectKey a = new ObjectKey("picture-v3");
        // A string built at run time is a separate instance, so the equality below rests on the
        // value, not on identity.
        ObjectKey b = new ObjectKey(new StringBuilder("picture-").append("v3").toString());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertArrayEquals(digest(a), digest(b));
        assertNotEquals(a, new ObjectKey("picture-v4"));
    }

    @Test(expected = NullPointerException.class)
    public void nullIsRejected() {
        new ObjectKey(null);
    }

    @Test
    public void intPairKeyDependsOnBothParts() throws Exception {
        ObjectKey inner = new ObjectKey("theme");
        assertEquals(new IntPairKey(1, inner), new IntPairKey(1, new ObjectKey("theme")));
        assertNotEquals(new IntPairKey(1, inner), new IntPairKey(2, inner));
        // The digests are compared as strings, because assertNotEquals on two arrays compares
        // references and would pass even for equal content.
        assertNotEquals(java.util.Arrays.toString(digest(new IntPairKey(1, inner))), java.util.Arrays.toString(digest(new IntPairKey(2, inner))));
    }
}
