package androidx.appcompat.app;

import menu.MenuModel;

/** The toolbar's own menu callback under its minified name: f is onMenuModeChange. */
public interface r0 {
    void f(MenuModel menu);
}
