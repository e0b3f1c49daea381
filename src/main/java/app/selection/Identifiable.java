/*
 * Supplies an item's id as a Comparable; ItemListAdapter casts it to Number.
 */
package app.selection;

public interface Identifiable {
		Comparable   getId();
}
