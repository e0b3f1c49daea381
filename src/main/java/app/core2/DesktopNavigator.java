package app.core2;

import com.telvafen.sipphone.DesktopFragmented;

/** Outlined navigation of the main screen. */
public final class DesktopNavigator {
    private DesktopNavigator() {
    }

    /** Opens the dialer tab with an empty number. */
    public static void switchToDialer(DesktopFragmented desktop) {
        desktop.switchToDialerEvents.onNext("");
    }
}
