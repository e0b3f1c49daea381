package x5;

import com.bumptech.glide.load.data.e_2;

/** Glide's ModelLoader.LoadData under its minified name: a the source key, c the fetcher. */
public final class q_2 {
    public final r5.e_2 a;
    public final e_2 c;

    public q_2(r5.e_2 sourceKey, e_2 fetcher) {
        this.a = sourceKey;
        this.c = fetcher;
    }
}
