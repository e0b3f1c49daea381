/*
 * Receives a menu's item selections and mode changes, each paired with the menu it came from.
 */
package menu;

import android.view.MenuItem;

/** AppCompat's MenuBuilder.Callback over MenuModel. */
public interface MenuBuilderCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
