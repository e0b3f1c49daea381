package menu;

import android.content.Context;
import android.view.View;

/** The popup of wide screens, whose submenus open beside it. */
public final class CascadingPopup extends MenuPopup {
    public CascadingPopup(Context context, View anchor, int styleAttr, boolean overflowOnly) {
        super(context, anchor, styleAttr, overflowOnly);
    }
}
