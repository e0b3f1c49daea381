package com.google.android.material.navigation;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.telvafen.sipphone.DesktopFragmented;

/**
 * Drawer listeners the minifier placed here; kind 1 is the main screen's drawer: while it is open,
 * back closes it (the screen's back callback is enabled only then).
 */
public final class f_2 implements DrawerLayout.DrawerListener {
    public final Object owner;
    public final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        backEnabled(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        backEnabled(false);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    private void backEnabled(boolean enabled) {
        switch (kind) {
            case 1:
                ((DesktopFragmented) owner).onBackPressedCallback.setEnabled(enabled);
                return;
            default:
                throw new IllegalStateException("f_2 kind " + kind);
        }
    }
}
