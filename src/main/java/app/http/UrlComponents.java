package app.http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** OkHttp's URL canonicalization (HttpUrl's canonicalize) as the merged code names it; used only by library-copy cases. */
public final class UrlComponents {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private UrlComponents() {
    }

    /**
     * Percent-encodes input[pos, limit): control characters, non-ASCII unless allowed, the encode
     * set, '%' unless already encoded, and '+' when it stands for a space. Bits of defaults mark the
     * arguments left at their default (1: pos, 2: limit, 8: alreadyEncoded, 16: strict, 64:
     * unicodeAllowed, 128: charset).
     */
    public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
            boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int defaults) {
        if ((defaults & 1) != 0) {
            pos = 0;
        }
        if ((defaults & 2) != 0) {
            limit = input.length();
        }
        if ((defaults & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((defaults & 64) != 0) {
            unicodeAllowed = false;
        }
        if ((defaults & 128) != 0 || charset == null) {
            charset = StandardCharsets.UTF_8;
        }
        StringBuilder out = new StringBuilder();
        for (int i = pos; i < limit; ) {
            int codePoint = input.codePointAt(i);
            if (codePoint == '+' && plusIsSpace) {
                out.append(alreadyEncoded ? "+" : "%2B");
            } else if (codePoint < 0x20 || codePoint == 0x7f || (codePoint >= 0x80 && !unicodeAllowed)
                    || encodeSet.indexOf(codePoint) >= 0 || (codePoint == '%' && !alreadyEncoded)) {
                for (byte b : new String(Character.toChars(codePoint)).getBytes(charset)) {
                    out.append('%').append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
                }
            } else {
                out.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return out.toString();
    }
}
