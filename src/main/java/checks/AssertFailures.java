/*
 * Static helpers that wrap the violation text in an AssertionError and pass it, with the tag and
 * message, to Asserts.report or Asserts.fail. What happens next is up to the Asserts instance.
 */
package checks;

import com.telvafen.util.asserts.Asserts;

/** Outlined assertion: reports a broken expectation without stopping. */
public class AssertFailures {
    protected AssertFailures() {
    }

    public static void report(String violation, Asserts asserts, String tag, String message) {
        asserts.report(new AssertionError(violation), tag, message);
    }

    public static void fail(String violation, Asserts asserts, String tag, String message) {
        asserts.fail(new AssertionError(violation), tag, message);
    }
}
