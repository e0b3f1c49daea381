package android.support.v4.media;

/** The minifier's name for a media browser: it holds its connection. */
public final class i {
    public final f_2 a;

    public i(f_2 connection) {
        this.a = connection;
    }
}
