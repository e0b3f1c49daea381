/*
 * Looks up the navigation drawer's header views and one menu item once, in the constructor, and
 * keeps them in final fields so callers need not look them up again. Every header lookup goes
 * through the first header view. Each result passes a Kotlin null check, so construction fails at
 * once if the layout lacks any of the ids. The three header* fields are second names for views
 * already held.
 */
package app.core2;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

import kotlin.jvm.internal.Intrinsics;

public final class NavHeaderViews {
    public final UserImage avatar;
    public final TextView ext;
    public final MenuItem qualityItem;
    public final TextView statusText;
    public final AppCompatImageView statusIcon;
    public final TextView username;
    public final TextView pbx;
    // The names the main screen uses for the header's three clickable views.
    public final View headerImage, headerName, headerStatus;

    public NavHeaderViews(NavigationView nav) {
        // Index 0 means the first header view; all the lookups below assume the ids live in that
        // one header.
        View findViewById = nav.getHeaderView(0).findViewById(R.id.img_nav_avatar);
        // Throws when the id is not found, rather than storing null into a non-null field.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.avatar = (UserImage) findViewById;
        View findViewById2 = nav.getHeaderView(0).findViewById(R.id.img_nav_status);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.statusIcon = (AppCompatImageView) findViewById2;
        View findViewById3 = nav.getHeaderView(0).findViewById(R.id.txt_nav_username);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.username = (TextView) findViewById3;
        View findViewById4 = nav.getHeaderView(0).findViewById(R.id.txt_nav_ext);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.ext = (TextView) findViewById4;
        View findViewById5 = nav.getHeaderView(0).findViewById(R.id.txt_nav_pbx);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.pbx = (TextView) findViewById5;
        View findViewById6 = nav.getHeaderView(0).findViewById(R.id.txt_nav_status);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.statusText = (TextView) findViewById6;
        // This item comes from the drawer's menu, not from the header layout.
        MenuItem findItem = nav.getMenu().findItem(R.id.nav_monitor_quality);
        Intrinsics.checkNotNullExpressionValue(findItem, "findItem(...)");
        this.qualityItem = findItem;
        // These are aliases, not copies: they point at the same view objects, so a change through
        // either name reaches one view.
        this.headerImage = avatar;
        this.headerName = username;
        this.headerStatus = statusText;
    }
}
