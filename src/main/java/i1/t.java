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

    /** The metadata item of this emoji: entry b of the repo's metadata list. */
    public j1.c_2 c() {
        j1.b_2 list = (j1.b_2) ((app.work.WorkTaskHelper) a).first;
        j1.c_2 item = new j1.c_2();
        int at = list.vector(list.a(6)) + b * 4;
        item.d = list.d;
        item.a = at + ((java.nio.ByteBuffer) list.d).getInt(at);
        return item;
    }

    /** The number of codepoints (item field 16). */
    public int b() {
        j1.c_2 item = c();
        int offset = item.a(16);
        return offset != 0 ? item.vectorLength(offset) : 0;
    }

    public int codepointAt(int index) {
        j1.c_2 item = c();
        int offset = item.a(16);
        return offset != 0 ? ((java.nio.ByteBuffer) item.d).getInt(item.vector(offset) + index * 4) : 0;
    }
}
