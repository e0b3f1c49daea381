package i1;

/** Stands in for emoji2's TypefaceEmojiRasterizer (EmojiMetadata): one emoji of a metadata repo; c caches the glyph flags (bit 4: drawn by the system). */
public final class t {
    public final Object a;
    public final int b;
    public volatile int c;

    public t(Object repo, int index) {
        this.a = repo;
        this.b = index;
    }
}
