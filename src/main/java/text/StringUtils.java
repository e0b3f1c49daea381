/*
 * Builds strings in a handful of fixed shapes and forwards a few text utilities. Tail methods
 * finish a caller's StringBuilder with a value and a suffix. The varargs and log methods run their
 * parts through the private builder loop. Map methods start a HashMap with one entry, hash methods
 * finish a hashCode sum, and the last methods wrap kotlin.text calls and the token formatter.
 */
package text;

import android.util.Log;

import java.util.HashMap;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

import session.token.TokenFormatter;

/**
 * String-building fragments the minifier outlined from toString(), log calls and navigation
 * arguments (the other *.StringUtils names extend this class). A toString() tail appends the last
 * value and the closing text: sb.append(value).append(suffix).toString().
 */
public class StringUtils {

    // --- toString() tails: (sb, value, suffix) and, for booleans, (suffix, sb, value) ---

    public static String appendLast(StringBuilder sb, Object value, Object suffix) {
        // Writes into the caller's builder, so sb keeps the added text after the call; e.g. sb
        // holding "User(id=" with 5 and ")" returns "User(id=5)".
        return sb.append(value).append(suffix).toString();
    }

    public static String joinParts(StringBuilder sb, Object value, Object suffix) {
        // Object arguments go through String.valueOf, so a null value or suffix is written as the
        // four letters "null" rather than failing.
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBoolAndString(String suffix, StringBuilder sb, boolean value) {
        // Boolean forms take the suffix first; sb holding "Flags(on=" with true and ")" returns
        // "Flags(on=true)".
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBooleanWithSuffix(String suffix, StringBuilder sb, boolean value) {
        // A null sb throws NullPointerException here, as in every tail; an empty builder just
        // yields value and suffix, e.g. "false]".
        return sb.append(value).append(suffix).toString();
    }

    public static String concatWithSuffix(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object suffix) {
        // Calling the Object form with a boolean autoboxes it, and Boolean's text is the same
        // "true" or "false", so both overloads give equal output.
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndClose(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, Object suffix) {
        // toString copies the builder's current content, so later appends to sb do not change the
        // returned string.
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBoolean(StringBuilder sb, Object value, Object suffix) {
        // value may be any Object: a Long 42 with "}" on a builder holding "Id{v=" gives
        // "Id{v=42}".
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBoolean(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, Object suffix) {
        // The suffix is appended even when empty, so passing "" returns the builder text plus the
        // value only.
        return sb.append(value).append(suffix).toString();
    }

    public static String appendClosing(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendString(StringBuilder sb, Object value, Object suffix) {
        // An array passed as value is written with Object.toString, not element by element, so
        // arrays need formatting before this call.
        return sb.append(value).append(suffix).toString();
    }

    public static String appendString(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendWith(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendWith(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishBuilder(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishBuilder(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendStringWithSuffix(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendStringWithSuffix(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendValueAndClose(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendValueAndClose(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String buildString(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String buildString(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBooleanAndFinish(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBooleanAndFinish(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLongAndString(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLongAndString(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendStringAndString(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendStringAndString(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendTail(StringBuilder sb, Object value, Object suffix) {
        // A value whose toString throws passes that exception out of the tail.
        return sb.append(value).append(suffix).toString();
    }

    public static String appendTail(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String build(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String build(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String k(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String k(String suffix, StringBuilder sb, boolean value) {
        // The overload is chosen by argument types, so k("]", sb, true) and k(sb, true, "]") both
        // return the builder text plus "true]".
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBooleanAndBuild(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBooleanAndBuild(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBooleanAndClose(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBooleanAndClose(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendStringAndClose(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendStringAndClose(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concatBoolean(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concatBoolean(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concatLong(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concatLong(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concatString(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concatString(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendFlagAndClose(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendFlagAndClose(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAll(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAll(String suffix, StringBuilder sb, boolean value) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends four more parts and keeps building. */
    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // E.g. appending "id=", 3, ", n=", 4 to "X(" leaves "X(id=3, n=4" in sb and returns that
        // same builder.
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendTo(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Forwards to the five-argument appendAll, so any change there changes this result too.
        return appendAll(sb, a, b, c, d);
    }

    public static StringBuilder appendInts(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Parts are Objects; ints arrive boxed and append as decimal digits, e.g. 7 and -2 as "7"
        // and "-2".
        return appendAll(sb, a, b, c, d);
    }

    // --- concatenation ---

    private static StringBuilder builder(Object[] parts) {
        // Each call makes a fresh builder; parts are appended left to right with no separator, and
        // a null part appears as "null".
        StringBuilder sb = new StringBuilder();
        // A null array (not a null element) fails here with NullPointerException; an empty array
        // returns an empty builder.
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String concat(Object... parts) {
        // E.g. concat("a", 1, null) returns "a1null"; concat() with no arguments returns the empty
        // string.
        return builder(parts).toString();
    }

    public static String concatFive(Object... parts) {
        // The number of parts is not checked; any count is joined the same way.
        return builder(parts).toString();
    }

    public static String concat5(Object... parts) {
        return builder(parts).toString();
    }

    public static String concat3(Object... parts) {
        return builder(parts).toString();
    }

    public static String concatThree(Object... parts) {
        return builder(parts).toString();
    }

    public static String concatStrings(Object... parts) {
        return builder(parts).toString();
    }

    public static String join(Object... parts) {
        // Puts nothing between parts: join("a", "b") returns "ab".
        return builder(parts).toString();
    }

    public static StringBuilder startBuilder(Object... parts) {
        // Returns the builder unfinished, so the caller can append more before calling toString.
        return builder(parts);
    }

    public static StringBuilder newBuilder(Object... parts) {
        return builder(parts);
    }

    public static StringBuilder builderOf(Object... parts) {
        return builder(parts);
    }

    /** The prefix, then the value. */
    public static String withPrefix(Object value, String prefix) {
        // Arguments come value first, prefix second; withPrefix(4, "#") returns "#4", and a null
        // on either side becomes "null".
        return prefix + value;
    }

    // --- log lines: Log.println(priority, tag, a + b + c) ---

    public static void logConcat(Object a, Object b, Object c, int priority, String tag) {
        // The message is built on every call; e.g. parts "sent ", 3, " bytes" are logged as "sent
        // 3 bytes" at the given priority and tag.
        Log.println(priority, tag, builder(new Object[]{a, b, c}).toString());
    }

    public static void println(Object a, Object b, Object c, int priority, String tag) {
        // priority is an android.util.Log level such as Log.DEBUG; it comes after the three parts
        // in the argument list.
        Log.println(priority, tag, builder(new Object[]{a, b, c}).toString());
    }

    public static void printLog(Object a, Object b, Object c, int priority, String tag) {
        Log.println(priority, tag, builder(new Object[]{a, b, c}).toString());
    }

    public static void logMessage(Object a, Object b, Object c, int priority, String tag) {
        Log.println(priority, tag, builder(new Object[]{a, b, c}).toString());
    }

    public static void logVerbose(Object a, Object b, Object c, int priority, String tag) {
        Log.println(priority, tag, builder(new Object[]{a, b, c}).toString());
    }

    // --- dialog argument maps with their first entry ---

    public static HashMap newArgsMap(String key, Object value) {
        // Returns a new mutable HashMap on each call so the caller can add further entries; a null
        // key or value is accepted.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap hashMapWith(String key, Object value) {
        // Builds the same one-entry map; with key "id" and value 9 the map holds exactly {id=9}.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap hashMapOf(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap createMap(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap mapOf(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap singletonHashMap(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    // --- navigation arguments' hashCode() tail: (running + last field) * 31 + action id ---

    public static int combineHash(int acc, int lastFieldHash, int multiplier, int actionId) {
        // Int arithmetic wraps on overflow, as a hashCode expects; e.g. acc 62, field hash 5,
        // multiplier 31 and action id 100 give 67 * 31 + 100 = 2177.
        return (acc + lastFieldHash) * multiplier + actionId;
    }

    public static int combineHash4(int acc, int lastFieldHash, int multiplier, int actionId) {
        // The multiplier is a parameter rather than fixed; passing 1 just sums the three values.
        return (acc + lastFieldHash) * multiplier + actionId;
    }

    public static int hashCombine(int acc, int lastFieldHash, int multiplier, int actionId) {
        return (acc + lastFieldHash) * multiplier + actionId;
    }

    public static int mixHash(int acc, int lastFieldHash, int multiplier, int actionId) {
        return (acc + lastFieldHash) * multiplier + actionId;
    }

    // --- kotlin.text helpers ---

    public static CharSequence trim(CharSequence text) {
        // Removes leading and trailing characters for which Kotlin's isWhitespace is true; the
        // result may be a subsequence of text, not a String.
        return StringsKt.trim(text);
    }

    public static Sequence<String> splitToSequence(CharSequence text, String[] delimiters) {
        // Lazy: text is scanned only as the sequence is iterated. Case is matched exactly and
        // limit 0 means no limit, so "a,,b" split on "," gives "a", "", "b".
        return StringsKt.splitToSequence(text, delimiters, false, 0);
    }

    public static List<String> splitToList(CharSequence text, String[] delimiters) {
        // Eager form of the same split, returning a list; a text without any delimiter yields a
        // one-item list holding the whole text.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isNullOrEmpty(String text) {
        // Whitespace is not empty: " " returns false; only null or a zero-length string returns
        // true.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        // Unlike isNullOrEmpty, a null text throws NullPointerException here.
        return text.length() > 0;
    }

    /** A token for the log: its length and last characters only. */
    public static String mask(String token) {
        // Delegates entirely to TokenFormatter.mask, so the masking rule lives there.
        return TokenFormatter.mask(token);
    }
}
