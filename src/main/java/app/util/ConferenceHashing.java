/*
 * Small helpers for data-class hashCode and toString, resource strings and thread assertions. Most
 * public methods are aliases that forward to one private worker per job, so changing a worker
 * changes every alias at once. Hashing callers fold fields by passing each step's result in as the
 * next acc, which makes the order of the fields part of the final hash. The class holds no state
 * and cannot be instantiated.
 */
package app.util;

import android.content.res.Resources;

import com.telvafen.util.asserts.Asserts;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

/**
 * Code fragments the minifier outlined from data-class hashCode()/toString() and a few other
 * places. A hash step takes the running value (already multiplied by 31) and returns
 * (running + hash of the field) * 31.
 */
public final class ConferenceHashing {

    private ConferenceHashing() {
    }

    // --- hashCode steps: (acc + field.hashCode()) * multiplier ---

    private static int step(int acc, int multiplier, Object field) {
        // Objects.hashCode gives 0 for a null field, so nullable fields need no check of their
        // own; e.g. acc 31, multiplier 31 and field "a" (hash 97) give (31 + 97) * 31 = 3968. Int
        // overflow wraps silently, which a hash allows.
        return (acc + Objects.hashCode(field)) * multiplier;
    }

    /**
     * Each alias down to mixString runs the same step; the name says nothing about the field's
     * type, and any object, not just a String, is hashed the same way.
     */
    public static int addHash(int acc, int multiplier, Object field) { return step(acc, multiplier, field); }

    public static int addStringHash(int acc, int multiplier, Object field) { return step(acc, multiplier, field); }

    public static int combine(int acc, int multiplier, Object field) { return step(acc, multiplier, field); }

    public static int combineHash(int acc, int multiplier, Object field) { return step(acc, multiplier, field); }

    public static int combineHashString(int acc, int multiplier, Object field) { return step(acc, multiplier, field); }

    public static int combineHashWithString(int acc, int multiplier, Object field) { return step(acc, multiplier, field); }

    public static int combineString(int acc, int multiplier, Object field) { return step(acc, multiplier, field); }

    public static int hashCombineString(int acc, int multiplier, Object field) { return step(acc, multiplier, field); }

    public static int hashString(int acc, int multiplier, Object field) { return step(acc, multiplier, field); }

    public static int mixString(int acc, int multiplier, Object field) { return step(acc, multiplier, field); }

    // --- the same step for a long field, given first: (Long.hashCode(value) + acc) * multiplier ---

    private static int longStep(long value, int acc, int multiplier) {
        // Long.hashCode XORs the high and low 32 bits, so value 1L, acc 0 and multiplier 31 give
        // (1 + 0) * 31 = 31; here the value comes first in the parameters, unlike the object step.
        return (Long.hashCode(value) + acc) * multiplier;
    }

    public static int combineHashLong(long value, int acc, int multiplier) { return longStep(value, acc, multiplier); }

    public static int combineLong(long value, int acc, int multiplier) { return longStep(value, acc, multiplier); }

    public static int hashCombine(long value, int acc, int multiplier) { return longStep(value, acc, multiplier); }

    public static int hashLong(long value, int acc, int multiplier) { return longStep(value, acc, multiplier); }

    public static int mixLong(long value, int acc, int multiplier) { return longStep(value, acc, multiplier); }

    // --- string building ---

    public static String concat(Object a, Object b, Object c, Object d) {
        // StringBuilder.append(Object) writes "null" for a null part, so a missing value shows up
        // as text instead of failing.
        return new StringBuilder().append(a).append(b).append(c).append(d).toString();
    }

    public static String concat4(Object a, Object b, Object c, Object d) { return concat(a, b, c, d); }

    public static String concatLoading(Object a, Object b, Object c, Object d) { return concat(a, b, c, d); }

    public static String joinStrings(Object a, Object b, Object c, Object d) { return concat(a, b, c, d); }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        // The five-part builder below, turned into a String.
        return builder5(a, b, c, d, e).toString();
    }

    /** prefix followed by the number. */
    public static String concatNumber(long number, String prefix) {
        // The number is the first parameter but comes after the prefix in the result: 42 with
        // "id=" gives "id=42".
        return prefix + number;
    }

    private static StringBuilder builder5(Object a, Object b, Object c, Object d, Object e) {
        // Returns the builder rather than a String so that callers can go on appending.
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatToBuilder(Object a, Object b, Object c, Object d, Object e) { return builder5(a, b, c, d, e); }

    public static StringBuilder concatWithBuilder(Object a, Object b, Object c, Object d, Object e) { return builder5(a, b, c, d, e); }

    public static StringBuilder buildMessage(Object a, Object b, Object c, Object d, Object e) { return builder5(a, b, c, d, e); }

    // --- Resources.getString(id, args) with the first `count` arguments ---

    private static String string(Object[] args, int count, Resources resources, int id, String what) {
        // Only the first count arguments reach the format, so a larger shared array can be passed;
        // a count above the array length pads with nulls, and a negative count throws
        // NegativeArraySizeException.
        String result = resources.getString(id, Arrays.copyOf(args, count));
        // If the lookup gives null, this throws NullPointerException with the what text as its
        // message.
        Objects.requireNonNull(result, what);
        return result;
    }

    /**
     * Every lookup alias down to localizedString runs the same lookup with the same argument
     * order.
     */
    public static String format(Object[] args, int count, Resources resources, int id, String what) { return string(args, count, resources, id, what); }

    public static String formatString(Object[] args, int count, Resources resources, int id, String what) { return string(args, count, resources, id, what); }

    public static String formatResource(Object[] args, int count, Resources resources, int id, String what) { return string(args, count, resources, id, what); }

    public static String getResourceString(Object[] args, int count, Resources resources, int id, String what) { return string(args, count, resources, id, what); }

    public static String getString(Object[] args, int count, Resources resources, int id, String what) { return string(args, count, resources, id, what); }

    public static String localizedString(Object[] args, int count, Resources resources, int id, String what) { return string(args, count, resources, id, what); }

    /** Puts the title and message resource ids of a dialog into its argument map. */
    public static void putTitleAndMessage(int titleRes, HashMap map, String titleKey, int messageRes, String messageKey) {
        // Both ids are boxed as Integer and replace any earlier entries under those keys; if the
        // two keys are equal, the message id wins because it is put second.
        map.put(titleKey, Integer.valueOf(titleRes));
        map.put(messageKey, Integer.valueOf(messageRes));
    }

    // --- thread assertions: reports an AssertionError naming the wrong thread ---

    private static void report(String thread, Asserts asserts, String tag, String message) {
        // The first argument becomes the AssertionError's message, while tag and message go to
        // Asserts unchanged.
        asserts.reportViolation(new AssertionError(thread), tag, message);
    }

    /**
     * Each reporting alias down to reportWrongThread passes its four arguments straight to report
     * in the same order.
     */
    public static void assertOnThread(String thread, Asserts asserts, String tag, String message) { report(thread, asserts, tag, message); }

    public static void assertViolation(String thread, Asserts asserts, String tag, String message) { report(thread, asserts, tag, message); }

    public static void fail(String thread, Asserts asserts, String tag, String message) { report(thread, asserts, tag, message); }

    public static void failThread(String thread, Asserts asserts, String tag, String message) { report(thread, asserts, tag, message); }

    public static void reportAssertion(String thread, Asserts asserts, String tag, String message) { report(thread, asserts, tag, message); }

    public static void reportWrongThread(String thread, Asserts asserts, String tag, String message) { report(thread, asserts, tag, message); }
}
