/*
 * Concrete PendingCallback subtype with no members, which cannot be extended further.
 */
package app.model;

public final class FinalVariant extends PendingCallback {
}
