package z3;

import java.util.regex.Pattern;

/**
 * The media library's WebvttCssParser under its minified name: a the style block input and b the
 * token buffer it reuses; c the voice selector and d the font size patterns; the static a reads
 * an identifier, b the next token, c skips white space and comments.
 */
public final class a_2 {
    public static final Pattern c = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern d = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final z1.m_2 a = new z1.m_2();
    public final StringBuilder b = new StringBuilder();

    /** parseIdentifier: letters, digits and "#-._" from the position on. */
    public static String a(z1.m_2 input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.b;
        while (position < input.c) {
            char ch = (char) input.a[position];
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z') || (ch >= '0' && ch <= '9')
                    || ch == '#' || ch == '-' || ch == '.' || ch == '_') {
                builder.append(ch);
                position++;
            } else {
                break;
            }
        }
        input.F(position);
        return builder.toString();
    }

    /** parseNextToken: an identifier, or else the next single character; null at the end. */
    public static String b(z1.m_2 input, StringBuilder builder) {
        c(input);
        if (input.a() == 0) {
            return null;
        }
        String identifier = a(input, builder);
        if (!"".equals(identifier)) {
            return identifier;
        }
        return "" + (char) input.t();
    }

    /** skipWhitespaceAndComments. */
    public static void c(z1.m_2 input) {
        boolean skipped = true;
        while (input.a() > 0 && skipped) {
            char ch = (char) input.a[input.b];
            if (ch == '\t' || ch == '\n' || ch == '\f' || ch == '\r' || ch == ' ') {
                input.G(1);
            } else if (input.b + 2 <= input.c && ch == '/' && input.a[input.b + 1] == '*') {
                int position = input.b + 2;
                while (position + 1 < input.c && !(input.a[position] == '*' && input.a[position + 1] == '/')) {
                    position++;
                }
                input.F(Math.min(position + 2, input.c));
            } else {
                skipped = false;
            }
        }
    }
}
