package uf;

import okhttp3.internal.Util;

/** OkHttp's internal Util constants under the minified names the code reads. */
public final class b_2 {
    public static final byte[] a_4 = Util.EMPTY_BYTE_ARRAY;
    public static final String h = Util.okHttpName;

    private b_2() {
    }
}
