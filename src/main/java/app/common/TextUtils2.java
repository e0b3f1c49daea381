/*
 * Shared string helpers: emptiness checks, integer parsing with null or default fallback,
 * truncation, a right-to-left direction test, log masking, email matching and UTF-8 stream
 * reading. Regexes and a decimal format are built once in the static initializer; PHONE_PATTERN
 * and PATTERN share one instance.
 */
package app.common;

import android.util.Patterns;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import io.Closeables;
import app.text2.Charsets;
import app.text2.Regex;
import app.text2.StringsKt;

public abstract class TextUtils2 {

    /**
     * Accepts strings containing at least one digit, with only + - . * # ( ), space or tab
     * otherwise. For example, "+1 (2) 3" matches, while "()" and "abc1" do not.
     */
    public static final Regex PHONE_PATTERN;
    /**
     * Matches spaces or tabs at the end of the string only; newlines are not included.
     */
    public static final Regex TRAILING_WHITESPACE;
    public static final Regex LEADING_WHITESPACE;
    /**
     * Pattern ".#" with rounding DOWN keeps at most one decimal, truncated, and no leading zero.
     * For example, 2.79 becomes "2.7" and 0.56 becomes ".5"; the separator follows the default
     * locale.
     */
    public static final DecimalFormat DECIMAL_FORMAT;
    public static final Regex WHITESPACE;
    /** PHONE_PATTERN, read under this name where its class must be loaded first. */
    public static final Regex PATTERN;

    public static final boolean isEmpty(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$isEmpty");
        return str.length() == 0;
    }

    public static final boolean isNotEmpty(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$isNotEmpty");
        return str.length() > 0;
    }

    /**
     * Decodes as UTF-8 with an 8192-character buffer. The reader is closed on both paths, which
     * also closes the caller's stream.
     */
    public static final String readAll(InputStream inputStream) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String content;
        try {
            content = com.bumptech.glide.d_2.K(bufferedReader);
        } catch (Throwable th) {
            try {
                // The original throwable is rethrown, and the finally block closes the reader with
                // that throwable passed in first.
                throw th;
            } finally {
                Closeables.closeFinally(bufferedReader, th);
            }
        }
        Closeables.closeFinally(bufferedReader, null);
        return content;
    }

    /**
     * Any parse exception yields null, e.g. for "12a", "" or "2147483648", which overflows int; a
     * leading + or - is accepted.
     */
    public static final Integer parseIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return null;
        }
    }

    public static final int parseIntOrDefault(int i, String str) {
        // Null or unparsable input gives the default: ("x") returns i and ("42") returns 42. Valid
        // input is parsed twice.
        return str == null ? i : parseIntOrNull(str) != null ? Integer.parseInt(str) : i;
    }

    public static String truncateWithEllipsis(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Strings over 30 characters become their first 30 plus "...", so 33 characters in total;
        // a string of exactly 30 is returned unchanged.
        return str.length() > 30 ? StringsKt.take(30, str).concat("...") : str;
    }

    // The first character with a strong direction decides the result.
    public static final boolean hasRtlCharacters(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int length = str.length();
        for (int i = 0; i < length; i++) {
            int directionality = Character.getDirectionality(str.charAt(i));
            // 1, 2, 16 and 17 are Java's right-to-left, Arabic right-to-left, RLE and RLO
            // directionality values; 0, 14 and 15 are left-to-right, LRE and LRO. Weak characters
            // such as digits and spaces are skipped, so "12 a" returns false. Empty or all-weak
            // input returns false, and each char is tested alone, so surrogate pairs are split.
            if (directionality == 1 || directionality == 2 || directionality == 16 || directionality == 17) {
                return true;
            }
            if (directionality == 0 || directionality == 14 || directionality == 15) {
                return false;
            }
        }
        return false;
    }

    public static final Integer toIntOrNull(String str) {
        return parseIntOrNull(str);
    }

    public static final int parseIntOr(int i, String str) {
        return parseIntOrDefault(i, str);
    }

    /** A secret (token, session id) as the log shows it: its first half and "...". */
    public static String mask(String str) {
        return PrivateString.abbreviate(str);
    }

    /**
     * Same abbreviation as mask.
     */
    public static String forLog(String str) {
        return PrivateString.abbreviate(str);
    }

    public static final boolean isEmailAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The whole string must match Android's EMAIL_ADDRESS pattern; a valid address inside
        // other text does not count.
        return Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    static {
        Regex regex = new Regex("^[+\\-.*#() \t]*[0-9][0-9+\\-.*#() \t]*$");
        PHONE_PATTERN = regex;
        PATTERN = regex;
        TRAILING_WHITESPACE = new Regex("[ \t]+$", 0);
        LEADING_WHITESPACE = new Regex("^[ \t]+", 0);
        // Matches any whitespace run, including newlines, unlike the space-and-tab-only edge
        // patterns.
        WHITESPACE = new Regex("\\s+");
        DecimalFormat decimalFormat = new DecimalFormat(".#");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        DECIMAL_FORMAT = decimalFormat;
    }

}
