package androidx.fragment.app;

import menu.MenuModel;

/** A menu provider entry of the toolbar's menu host under its minified name: a.t prepares the menu. */
public final class x0_2 {
    public final Provider a;

    public x0_2(Provider provider) {
        this.a = provider;
    }

    public interface Provider {
        void t(MenuModel menu);
    }
}
