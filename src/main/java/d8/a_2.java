package d8;

import com.google.common.base.Ascii;
import com.google.common.base.Strings;

/** Guava's string helpers under their minified name: k lenientFormat, l Ascii.toLowerCase. */
public final class a_2 {
    public static String k(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static String l(String value) {
        return Ascii.toLowerCase(value);
    }
}
