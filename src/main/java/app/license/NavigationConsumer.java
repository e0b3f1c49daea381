/*
 * Handles two main-screen events, chosen by action, on the DesktopFragmented held as the chained
 * task's first element. Action 0 moves to the developer fragment and any other action starts the
 * credits activity. Both take a Unit event and ignore its value.
 */
package app.license;

import android.content.Intent;
import android.os.Bundle;

import app.sync.ChainedTask;
import io.reactivex.rxjava3.functions.Consumer;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.desktop.CreditsActivity;
import com.telvafen.sipphone.hms.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class NavigationConsumer implements Consumer {
    public final int action;
    public final ChainedTask host;

    public NavigationConsumer(ChainedTask chainedTask, int i) {
        this.action = i;
        this.host = chainedTask;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                DesktopFragmented desktopFragmented = (DesktopFragmented) this.host.first;
                // Nothing happens when devFragment is already shown, so repeated events do not
                // stack it.
                if (!desktopFragmented.isCurrentDestination(R.id.devFragment)) {
                    NavController navController = desktopFragmented.getNavController();
                    Bundle bundle = new Bundle();
                    NavDestination destination = navController.getCurrentDestination();
                    // Navigation runs only when the current destination declares the
                    // switchToDevFragment action. Otherwise, or with no current destination, the
                    // event is dropped.
                    if ((destination != null ? destination.getAction(R.id.switchToDevFragment) : null) != null) {
                        navController.navigate(R.id.switchToDevFragment, bundle, null, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "it");
                ChainedTask chainedTask = this.host;
                ((DesktopFragmented) chainedTask.first).startActivity(new Intent((DesktopFragmented) chainedTask.first, CreditsActivity.class));
                return;
        }
    }
}
