package app.core2;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.telvafen.sipphone.hms.R;

/**
 * The main screen's action-bar menu: the forwarding-profile avatar, the silent-mode status item,
 * the queue indicator and the overflow item, with the avatar's and queue's action views.
 */
public final class ActionBarItems {
    public final MenuItem profileItem;
    public final MenuItem silentIndicatorItem;
    public final MenuItem queueIndicatorItem;
    public final MenuItem statusItem;
    public final MenuItem moreItem;
    public final View avatarView;
    public final View queueView;

    public ActionBarItems(Menu menu) {
        this.profileItem = menu.findItem(R.id.menu_profile);
        this.silentIndicatorItem = menu.findItem(R.id.menu_silent);
        this.queueIndicatorItem = menu.findItem(R.id.menu_queue);
        this.statusItem = silentIndicatorItem;
        this.moreItem = menu.findItem(R.id.menu_more);
        this.avatarView = profileItem.getActionView();
        this.queueView = queueIndicatorItem.getActionView();
    }
}
