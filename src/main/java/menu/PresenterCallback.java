/*
 * Receives close and submenu-open events from a menu's presenter.
 */
package menu;

/** AppCompat's MenuPresenter.Callback over MenuModel. */
public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
