/*
 * Selection check that reports every position as unselected.
 */
package app.chatlist;

import app.selection.ItemSelectionCheck;

public final class NothingSelectable implements ItemSelectionCheck {
    @Override
    public final boolean isSelected(int position) {
        return false;
    }
}
