/*
 * An empty marker interface with no members.
 */
package app.selection;

public interface SelectionMarker {
}
