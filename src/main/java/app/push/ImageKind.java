package app.push;

/** Which provider image the server gives: the small icon or the logo; code is the "type" parameter. */
public enum ImageKind {
    Icon(0),
    Logo(1);

    public final int code;

    ImageKind(int code) {
        this.code = code;
    }
}
