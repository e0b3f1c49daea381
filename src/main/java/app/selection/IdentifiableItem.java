/*
 * Empty subtype of Identifiable; ItemListAdapter casts its list items to it.
 */
package app.selection;

public interface IdentifiableItem extends Identifiable {
}
