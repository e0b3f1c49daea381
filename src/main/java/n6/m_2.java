package n6;

/** Glide's Util hex helpers: the digits and the shared buffer a SHA-256 digest is written into. */
public final class m_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
    public static final char[] b = new char[64];

    private m_2() {
    }
}
