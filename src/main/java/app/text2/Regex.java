/*
 * A wrapper over a java.util.regex Pattern compiled once in the constructor. Every method builds a
 * fresh Matcher from it and keeps no match state between calls.
 */
package app.text2;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class Regex implements Serializable {
    public final Pattern nativePattern;

    public Regex(String pattern) {
        // An invalid pattern throws PatternSyntaxException here rather than at match time.
        Pattern compile = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        this.nativePattern = compile;
    }

    public Regex(String pattern, int flags) {
        // always compiled with 8 (Pattern.MULTILINE); the int argument is not used
        Pattern compile = Pattern.compile(pattern, 8);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        this.nativePattern = compile;
    }

    public final boolean containsMatchIn(CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // find() succeeds on a match anywhere in the input, while matches() needs the whole input
        // to match. For example, "b" is found in "abc" but does not match it.
        return this.nativePattern.matcher(input).find();
    }

    public final boolean matches(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return this.nativePattern.matcher(input).matches();
    }

    public final String replace(CharSequence input, String replacement) {
        Intrinsics.checkNotNullParameter(input, "input");
        // replaceAll treats $ and backslash in replacement as group references and escapes, so
        // literal ones must be escaped.
        String replaceAll = this.nativePattern.matcher(input).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return replaceAll;
    }

    @Override
    public final String toString() {
        // Returns the source pattern string, not any match.
        String pattern = this.nativePattern.toString();
        Intrinsics.checkNotNullExpressionValue(pattern, "toString(...)");
        return pattern;
    }
}
