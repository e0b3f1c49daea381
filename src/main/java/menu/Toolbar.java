package menu;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.app.r0;

/**
 * AppCompat's Toolbar as its menu callbacks read it: O the menu callback, a the menu view with its
 * presenter t, G the menu host with its providers c.
 */
public abstract class Toolbar {
    public r0 O;
    public MenuView a;
    public final MenuHost G = new MenuHost();

    public static final class MenuView {
        public ActionMenuPresenter t;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
    }
}
