package i1;

/** Stands in for emoji2's EmojiProcessor callback (package-private there): handles one emoji, gives the result. */
public interface m_2 {
    Object d();

    boolean e(CharSequence text, int start, int end, t rasterizer);
}
