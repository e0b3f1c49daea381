package app.util;

/** AssertFailures under the name the contact pages use. */
public final class AssertUtils extends checks.AssertFailures {
    private AssertUtils() {
    }
}
