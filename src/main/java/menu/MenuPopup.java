/*
 * Setters only store values; show() reads them when it builds a new MenuPopupHelper. Values set
 * after show() do not reach a popup that is already on screen. isShowing asks the helper made by
 * the most recent show().
 */
package menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * A menu popup as AttachmentUploader's popup kind sets it up; shown through AppCompat's
 * MenuPopupHelper, which picks the cascading or the standard popup itself.
 */
public abstract class MenuPopup {
    public final Context context;
    public final View anchor;
    public final int styleAttr;
    public final boolean overflowOnly;
    /**
     * Only its presence matters: show() passes the stored offsets when it is non-null, and the
     * rectangle itself is never handed to the helper.
     */
    public Rect epicenter;
    public MenuBuilder menu;
    public DismissCallback dismissCallback;
    public View anchorView;
    public MenuPresenter.Callback itemCallback;
    public boolean forceShowIcon;
    public int gravity;
    public boolean showTitle;
    public int horizontalOffset;
    public int verticalOffset;
    public MenuPopupHelper helper;

    public MenuPopup(Context context, View anchor, int styleAttr, boolean overflowOnly) {
        this.context = context;
        this.anchor = anchor;
        this.styleAttr = styleAttr;
        this.overflowOnly = overflowOnly;
    }

    public void setModel(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    public void setAnchorView(View view) {
        this.anchorView = view;
    }

    public void setItemCallback(MenuPresenter.Callback callback) {
        this.itemCallback = callback;
    }

    /**
     * The flag is passed to the helper's setForceShowIcon when show() runs.
     */
    public void setCheckSize(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAnimated(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setHorizontalOffset(int x) {
        this.horizontalOffset = x;
    }

    public void setVerticalOffset(int y) {
        this.verticalOffset = y;
    }

    public void show() {
        // Each call makes a fresh helper and replaces the one before. The anchorView from
        // setAnchorView takes precedence over the constructor's anchor.
        MenuPopupHelper helper = new MenuPopupHelper(this.context, this.menu, this.anchorView != null ? this.anchorView : this.anchor, this.overflowOnly, this.styleAttr);
        helper.setGravity(this.gravity);
        helper.setForceShowIcon(this.forceShowIcon);
        helper.setPresenterCallback(this.itemCallback);
        helper.setOnDismissListener(this.dismissCallback);
        this.helper = helper;
        // Without an epicenter, horizontalOffset and verticalOffset are ignored and the helper
        // places the popup itself.
        if (this.epicenter != null) {
            helper.show(this.horizontalOffset, this.verticalOffset);
        } else {
            helper.show();
        }
    }

    /**
     * Returns false before the first show(); after that, it reflects the latest helper.
     */
    public boolean isShowing() {
        return this.helper != null && this.helper.isShowing();
    }
}
