/*
 * Abstract PendingCallback subtype with no members of its own, left for further subclassing.
 */
package app.model;

public abstract class BasePendingCallback extends PendingCallback {
}
