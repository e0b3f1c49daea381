/*
 * Asks whether an int id is selected; SelectionTracker widens it to Long.
 */
package app.selection;

public interface ItemSelectionCheck {
	boolean   isSelected(int id);
}
