package helpers;

import com.telvafen.util.asserts.Asserts;

/** Reports a failed check (the reason becomes the AssertionError's text) to the asserts. */
public final class AssertCalls {
    private AssertCalls() {
    }

    public static void fail(String reason, Asserts asserts, String tag, String message) {
        asserts.reportViolation(new AssertionError(reason), tag, message);
    }
}
