package d8;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Guava's Charsets under its minified name: c UTF_8. */
public final class e_2 {
    public static final Charset c = StandardCharsets.UTF_8;
}
