package z1;

import com.google.android.exoplayer2.util.ColorParser;

/** The media library's ColorParser under its minified name: a(value, css) parses a CSS or TTML colour. */
public final class c_2 {
    public static int a(String value, boolean css) {
        return css ? ColorParser.parseCssColor(value) : ColorParser.parseTtmlColor(value);
    }
}
