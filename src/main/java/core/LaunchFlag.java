package core;

import app.imaging.UiUtils;
import app.navargs.SwitchToSchedule;
import com.telvafen.sipphone.DesktopFragmented;
import io.reactivex.rxjava3.functions.Consumer;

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
            case 5:
                // The contacts tab label: contacts with an empty search, not repeated when current.
                desktop.navigateToContacts("", false);
                return;
            default:
                throw new UnsupportedOperationException("LaunchFlag kind " + kind);
        }
    }
}
