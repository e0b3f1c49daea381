package menu;

/** AppCompat's SubMenuBuilder: a menu opened from an item of its parent menu. */
public abstract class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public Item item;

    /** The item the submenu belongs to; id is its item id. */
    public static final class Item {
        public int id;
    }
}
