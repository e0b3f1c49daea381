package menu;

/**
 * AppCompat's ActionMenuPresenter as the toolbar callbacks read it: c its menu, e its callback,
 * y the id of the open submenu's item; g() whether the overflow menu shows.
 */
public abstract class ActionMenuPresenter {
    public MenuModel c;
    public PresenterCallback e;
    public int y;

    public abstract boolean g();
}
