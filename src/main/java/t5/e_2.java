package t5;

import java.security.MessageDigest;

/** Glide's DataCacheKey under its minified name: the source key together with the signature. */
public final class e_2 implements r5.e_2 {
    public final r5.e_2 sourceKey;
    public final r5.e_2 signature;

    public e_2(r5.e_2 sourceKey, r5.e_2 signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        sourceKey.b(messageDigest);
        signature.b(messageDigest);
    }
}
