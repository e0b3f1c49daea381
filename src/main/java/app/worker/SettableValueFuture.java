/*
 * Completes a ClickHandler-based future at most once through set, using compare-and-set and then
 * completion.
 */
package app.worker;

public final class SettableValueFuture extends ClickHandler {
    public final boolean set(Object obj) {
        // A null value becomes a sentinel because null in the value slot marks the unset state
        // that compareAndSetValue expects.
        if (obj == null) {
            obj = CallBadge.NULL_VALUE;
        }
        if (!CallBadge.helper.compareAndSetValue(this, null, obj)) {
            return false;
        }
        CallBadge.complete(this, false);
        return true;
    }
}
