package app.model;

/**
 * Common base of the four pending-callback variants in this package; none of them adds members.
 */
public abstract class PendingCallback {
}
