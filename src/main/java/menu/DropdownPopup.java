/*
 * The menu is given at construction, so show() can use it without a separate setModel call.
 */
package menu;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/** The single-list popup of narrow screens. */
public final class DropdownPopup extends MenuPopup {
    public DropdownPopup(int styleAttr, Context context, View anchor, MenuBuilder menu, boolean overflowOnly) {
        super(context, anchor, styleAttr, overflowOnly);
        this.menu = menu;
    }
}
