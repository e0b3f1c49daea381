package menu;

/** AppCompat's MenuBuilder as the toolbar and presenter callbacks see it: its root menu, and close. */
public abstract class MenuModel {
    public abstract MenuModel getRootMenu();

    public abstract void close(boolean closeAllMenus);
}
