/*
 * Read-only view of a list state: its items and the SearchLayoutView mode to display with them.
 */
package blf2;

import com.telvafen.widget.SearchLayoutView;

import java.util.List;

public interface BlfItemsState {

    SearchLayoutView.ViewMode getViewMode();

    List getItems();
}
