package app.asserts;

import com.telvafen.util.asserts.Asserts;

/** Outlined assertion report: the violation (reason) with the tag and message of the place. */
public final class AssertReporter {
    private AssertReporter() {
    }

    public static void failAssert(String reason, Asserts asserts, String tag, String message) {
        asserts.fail(new AssertionError(reason), tag, message);
    }
}
