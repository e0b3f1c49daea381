package app.core2;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

/**
 * Hands the built shortcuts to the ShortcutManager: replaces the dynamic shortcuts when none were
 * published, otherwise updates the published ones.
 */
public final class ShortcutsUpdateRunnable implements Action {
    public final boolean published;
    public final ShortcutsManager manager;
    public final List<ShortcutInfo> shortcuts;

    public ShortcutsUpdateRunnable(boolean published, ShortcutsManager manager, List<ShortcutInfo> shortcuts) {
        this.published = published;
        this.manager = manager;
        this.shortcuts = shortcuts;
    }

    @Override
    public void run() {
        ShortcutManager shortcutManager = (ShortcutManager) manager.shortcutManager.getValue();
        if (published) {
            shortcutManager.updateShortcuts(shortcuts);
        } else {
            shortcutManager.setDynamicShortcuts(shortcuts);
        }
    }
}
