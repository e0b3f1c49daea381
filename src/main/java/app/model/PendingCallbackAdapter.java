/*
 * Abstract PendingCallback subtype that adds nothing; concrete subclasses supply all behavior.
 */
package app.model;

public abstract class PendingCallbackAdapter extends PendingCallback {
}
