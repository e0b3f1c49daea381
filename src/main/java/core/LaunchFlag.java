package core;

import app.imaging.UiUtils;
import app.navargs.SwitchToSchedule;
import com.telvafen.sipphone.DesktopFragmented;
import io.reactivex.rxjava3.functions.Consumer;
import app.license.PermissionDenied;
import com.telvafen.sipphone.hms.R;
import kotlin.Pair;

/** The main screen's event consumers (lambda group); kind picks the branch. */
public final class LaunchFlag implements Consumer {
    public final DesktopFragmented desktop;
    public final int kind;

    public LaunchFlag(DesktopFragmented desktop, int kind) {
        this.desktop = desktop;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // The drawer's "create conference": a new schedule with no numbers picked yet.
                UiUtils.navigateIfAvailable(desktop.getNavController(), new SwitchToSchedule(new String[0]), null, null);
                return;
            case 1: {
                // The top panel: the toolbar when shown, and the call bar with the current call's
                // icon, name and time while a call is on.
                app.core2.TopPanelState panel = (app.core2.TopPanelState) o;
                desktop.binding.toolbar.setVisibility(panel.showToolbar ? android.view.View.VISIBLE : android.view.View.GONE);
                desktop.binding.callBadge.setVisibility(panel.callBadgeData.isPresent() ? android.view.View.VISIBLE : android.view.View.GONE);
                if (panel.callBadgeData.isPresent()) {
                    app.core2.CallBadgeData badge = (app.core2.CallBadgeData) panel.callBadgeData.get();
                    desktop.binding.imgCallState.setImageResource(badge.icon);
                    desktop.binding.txtCallTitle.setText(badge.status == null || badge.status.isEmpty() ? badge.title : badge.title + " " + badge.status);
                }
                return;
            }
            case 2:
                // A server notice or alert for the user: a string resource or a text.
                if (o instanceof Integer) {
                    UiUtils.showMessage(desktop, (Integer) o);
                } else {
                    UiUtils.showMessage(desktop, String.valueOf(o));
                }
                return;
            case 4:
                // The chat's full-screen video flag: the window drops the status bar while the
                // video fills the screen, and gets it back when the video closes.
                if ((Boolean) o) {
                    desktop.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    desktop.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                return;
            case 5:
                // The contacts tab label: contacts with an empty search, not repeated when current.
                desktop.navigateToContacts("", false);
                return;
            case 6: {
                // The result of a queue log-in or log-out: a failed request is shown.
                Throwable error = xd.h_2.a(((xd.h_2) o).value);
                if (error != null) {
                    UiUtils.showError(desktop, error);
                }
                return;
            }
            case 7:
                // The call permission result: a refused permission is told; a granted call is
                // placed by the processor itself.
                if (o instanceof PermissionDenied) {
                    UiUtils.showMessage(desktop, R.string.not_enough_permissions);
                }
                return;
            case 8: {
                // A dialer action's outcome, (item, error): only a failure is shown.
                Object error = ((Pair) o).getSecond();
                if (error instanceof Throwable) {
                    UiUtils.showError(desktop, (Throwable) error);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("LaunchFlag kind " + kind);
        }
    }
}
