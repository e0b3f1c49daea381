/*
 * Routes a click to a destination of DesktopFragmented, chosen by the action number fixed at
 * construction. Kinds 0, 8 and 9 and the default branch navigate only if the target is not already
 * shown and the current destination defines the matching action. Kinds 1 to 3 open the profile
 * switch dialog with no such check. Kinds 4 and 5 emit Unit on chatsClicks and contactsClicks,
 * kind 6 calls navigateToContacts with an empty string and false, and kind 7 sends an empty string
 * on switchToDialerEvents.
 */
package app.core2;

import android.os.Bundle;
import android.view.View;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;

/**
 * Handles clicks on the navigation buttons of {@link DesktopFragmented}; the action selects the button.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 presence, 1 to 3 profiles dialog, 4 chats clicks, 5 contacts clicks, 6 contacts, 7 dialer
     * events, 8 call history, 9 chat list, any other value voice mails.
     */
    public final int action;

    public final DesktopFragmented fragment;

    /**
     * The fragment comes first and the action second, the reverse of the field order.
     */
    public NavigationClickListener(DesktopFragmented desktopFragmented, int i) {
        this.action = i;
        this.fragment = desktopFragmented;
    }

    @Override
    public final void onClick(View view) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DesktopFragmented desktopFragmented = fragment;
        switch (action) {
            case 0: {
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                // A tap while presence is already shown does nothing.
                if (!desktopFragmented.isCurrentDestination(R.id.presenceFragment)) {
                    androidx.navigation.NavController navController = desktopFragmented.getNavController();
                    Bundle c = new Bundle();
                    androidx.navigation.NavDestination e = navController.getCurrentDestination();
                    // Navigating only when the current destination declares switchToPresence
                    // avoids the IllegalArgumentException NavController throws for an action it
                    // cannot resolve; otherwise the click is dropped without notice.
                    if ((e != null ? e.getAction(R.id.switchToPresence) : null) != null) {
                        // Passes an empty Bundle as arguments, with no navigation options or
                        // extras.
                        navController.navigate(R.id.switchToPresence, c, null, null);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                // Kinds 1, 2 and 3 run the same code: each goes straight to
                // switch_to_profiles_dialog, whatever the current destination is.
                desktopFragmented.getNavController().navigate(R.id.switch_to_profiles_dialog, new Bundle(), null, null);
                return;
            }
            case 2: {
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                desktopFragmented.getNavController().navigate(R.id.switch_to_profiles_dialog, new Bundle(), null, null);
                return;
            }
            case 3: {
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                desktopFragmented.getNavController().navigate(R.id.switch_to_profiles_dialog, new Bundle(), null, null);
                return;
            }
            case 4: {
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                // Nothing is navigated here; observers of chatsClicks decide what happens on the
                // click.
                desktopFragmented.chatsClicks.onNext(unit);
                return;
            }
            case 5: {
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                // Same as kind 4, but on contactsClicks.
                desktopFragmented.contactsClicks.onNext(unit);
                return;
            }
            case 6: {
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                // Navigates through the fragment's own method rather than through the
                // NavController directly.
                desktopFragmented.navigateToContacts("", false);
                return;
            }
            case 7: {
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                // Sends an empty string on switchToDialerEvents.
                desktopFragmented.switchToDialerEvents.onNext("");
                return;
            }
            case 8: {
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                // Same guard as kind 0, using callHistoryFragment and the switchToCallHistory
                // action.
                if (!desktopFragmented.isCurrentDestination(R.id.callHistoryFragment)) {
                    androidx.navigation.NavController navController = desktopFragmented.getNavController();
                    Bundle c = new Bundle();
                    androidx.navigation.NavDestination e = navController.getCurrentDestination();
                    if ((e != null ? e.getAction(R.id.switchToCallHistory) : null) != null) {
                        navController.navigate(R.id.switchToCallHistory, c, null, null);
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                // Same guard again, using chatListFragment and the switchToChatList action.
                if (!desktopFragmented.isCurrentDestination(R.id.chatListFragment)) {
                    androidx.navigation.NavController navController = desktopFragmented.getNavController();
                    Bundle c = new Bundle();
                    androidx.navigation.NavDestination e = navController.getCurrentDestination();
                    if ((e != null ? e.getAction(R.id.switchToChatList) : null) != null) {
                        navController.navigate(R.id.switchToChatList, c, null, null);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Any action outside 0 to 9, e.g. 10 or -1, ends up here and targets voice mails.
                int requestCodeNone = DesktopFragmented.REQUEST_CODE_NONE;
                le.h_2.e(desktopFragmented, "this$0");
                if (!desktopFragmented.isCurrentDestination(R.id.voiceMailsFragment)) {
                    androidx.navigation.NavController navController = desktopFragmented.getNavController();
                    Bundle c = new Bundle();
                    androidx.navigation.NavDestination e = navController.getCurrentDestination();
                    if ((e != null ? e.getAction(R.id.switchToVoiceMails) : null) != null) {
                        navController.navigate(R.id.switchToVoiceMails, c, null, null);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
