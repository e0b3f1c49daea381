package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the media readers read text with. */
public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
