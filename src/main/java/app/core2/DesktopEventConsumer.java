/*
 * Routes each value emitted by an RxJava stream to one of 29 numbered handlers or a default one,
 * which update the DesktopFragmented screen: badge counts, icons, dialogs, navigation, drawer
 * state, window flags and logging. Each instance is bound to one desktop and one fixed handler
 * number, so every handler a stream needs takes its own consumer instance. The emitted Object is
 * cast to the type its handler expects, such as Boolean, Number, Pair, Triple, Optional or a
 * Throwable, so pairing a stream with the wrong number fails with a ClassCastException. Dialogs
 * are shown through the desktop's support fragment manager, with arguments built from maps keyed
 * by requestKey, title and button labels.
 */
package app.core2;

import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.call.RequestFailedEvent;
import app.common.DialogButton;
import app.common.DialogOptions;
import app.common.RingerMode;
import app.imaging.Quadruple;
import app.imaging.UiUtils;
import app.session.ConnectionState;
import app.session.MyPhoneError;

import a2.Maps;
import bg.BundleUtils;
import bg.ExceptionFormatter;
import dialogs.OneButtonDialogFragmentArgs;
import dialogs.TwoButtonsDialogFragmentArgs;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.qr.QrScannerActivity;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.ui.OneButtonDialogFragment;
import com.telvafen.sipphone.util.ui.QualityMonitoringEnableDialog;
import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment;
import com.telvafen.util.LocalizedException;
import com.telvafen.vce.BizInterface;
import com.telvafen.widget.CustomLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

/**
 * Event handlers of DesktopFragmented; actionId selects which handler runs.
 */
public final class DesktopEventConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Fixed handler selector: values 0 to 28 pick a numbered case, and any other value, including
     * negatives, falls to the default video-call confirmation handler.
     */
    public final int actionId;
    /**
     * Activity whose binding, logger, controller and fragment manager the handlers read or change.
     */
    public final DesktopFragmented desktop;

    public DesktopEventConsumer(DesktopFragmented desktop, int actionId) {
        this.actionId = actionId;
        this.desktop = desktop;
    }

    /**
     * Runs on each emission, and every branch returns after its own work, so exactly one handler
     * runs per value.
     */
    @Override
    public final void accept(Object o) {
        switch (actionId) {
            case 0: {
                // True means the permission migration succeeded and false means the user declined;
                // either result is only logged.
                if (!(Boolean) o) {
                    Logger logger = desktop.getLogger();
                    LogLevel level = LogLevel.Error;
                    // Messages are built and written only when the logger's threshold is at or
                    // below the message level. With threshold Info, this Error line is written but
                    // the Debug line below is skipped.
                    if (logger.level.compareTo(level) <= 0) {
                        logger.output.log(level, desktop.logTag, "migratePermissions - user declined the request");
                    }
                } else {
                    Logger logger = desktop.getLogger();
                    LogLevel level = LogLevel.Debug;
                    if (logger.level.compareTo(level) <= 0) {
                        logger.output.log(level, desktop.logTag, "migratePermissions - success");
                    }
                }
                return;
            }
            case 1: {
                // Error path of the permission migration: the throwable is formatted into one
                // message with a fixed prefix and logged at Error level.
                Throwable throwable = (Throwable) o;
                Logger logger = desktop.getLogger();
                LogLevel level = LogLevel.Error;
                if (logger.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(throwable, "migratePermissions - What a Terrible Failure!", false);
                    logger.output.log(level, desktop.logTag, message);
                }
                return;
            }
            case 2: {
                Logger logger = desktop.getLogger();
                LogLevel level = LogLevel.Debug;
                if (logger.level.compareTo(level) <= 0) {
                    logger.output.log(level, desktop.logTag, "Switching to Dialer (by event from ScheduledDestinationManager)");
                }
                // Same call as case 17, but with an empty string instead of emitted digits.
                desktop.switchToDialer("");
                return;
            }
            case 3: {
                // Starts the QR scanner only when the emitted Boolean is true; false does nothing.
                if ((Boolean) o) {
                    desktop.startActivity(new Intent(desktop.getApplicationContext(), QrScannerActivity.class));
                }
                return;
            }
            case 4: {
                // Zero or negative counts hide the badge and leave its old text in place; a count
                // of 3 shows the badge with text 3.
                int unreadChatsCount = ((Number) o).intValue();
                if (unreadChatsCount > 0) {
                    desktop.binding.unreadChatsBadge.setVisibility(View.VISIBLE);
                    desktop.binding.unreadChatsBadge.setText(String.valueOf(unreadChatsCount));
                } else {
                    desktop.binding.unreadChatsBadge.setVisibility(View.GONE);
                }
                return;
            }
            case 5: {
                RequestFailedEvent event = (RequestFailedEvent) o;
                // A 404 code always shows the fixed string resource and ignores event.text; other
                // codes prefer the text from the event.
                if (event.code == 404) {
                    UiUtils.showMessage(desktop, R.string.sip_404_call);
                } else {
                    String message = event.text;
                    // Falls back to the generic request-failed string when the text is null or
                    // when ue.q_2.Q returns true for it.
                    if (message != null && !ue.q_2.Q(message)) {
                        UiUtils.showMessage(desktop, message);
                    } else {
                        UiUtils.showMessage(desktop, R.string.status_request_failed);
                    }
                }
                return;
            }
            case 6: {
                // Expects a Pair of (ImageView, drawable resource id); the id is turned into an
                // Icon bound to the application context.
                kotlin.Pair pair = (kotlin.Pair) o;
                ImageView imageView = (ImageView) pair.getFirst();
                int iconRes = ((Number) pair.getSecond()).intValue();
                imageView.setImageIcon(Icon.createWithResource(desktop.getApplicationContext(), iconRes));
                return;
            }
            case 7: {
                // Works like case 6 but applies one icon resource to two views; the second element
                // must be an AppCompatImageView or the cast throws.
                kotlin.Triple triple = (kotlin.Triple) o;
                ImageView firstView = (ImageView) triple.getFirst();
                ImageView secondView = (AppCompatImageView) triple.getSecond();
                int iconRes = ((Number) triple.getThird()).intValue();
                firstView.setImageIcon(Icon.createWithResource(desktop.getApplicationContext(), iconRes));
                secondView.setImageIcon(Icon.createWithResource(desktop.getApplicationContext(), iconRes));
                return;
            }
            case 8: {
                kotlin.Triple triple = (kotlin.Triple) o;
                // The first triple element is not read. The second says whether quality monitoring
                // is on, and the third holds an optional profile.
                Boolean monitoringEnabled = (Boolean) triple.getSecond();
                Optional profileOpt = (Optional) triple.getThird();
                Profile profile = (Profile) (profileOpt.isPresent() ? profileOpt.get() : null);
                // With no profile nothing is shown.
                if (profile != null) {
                    // When monitoring is on, the user is asked to confirm disabling it under
                    // request key confirm_quality_monitoring_disabling. When it is off, the enable
                    // dialog opens for the profile's extension.
                    if (monitoringEnabled) {
                        TwoButtonsDialogFragment dialog = new TwoButtonsDialogFragment(true);
                        dialog.setCancelable(true);
                        HashMap map = Maps.hashMapOf("requestKey", "confirm_quality_monitoring_disabling");
                        map.put("title", R.string.clear_quality_monitor_header);
                        String text = desktop.getString(R.string.clear_quality_monitor_message, profile.getExtension());
                        // A null formatted text stops here with IllegalArgumentException before
                        // any dialog is shown.
                        if (text == null) {
                            throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
                        }
                        map.put("text", text);
                        map.put("positiveBtn", R.string.yes);
                        map.put("negativeBtn", R.string.cancel);
                        dialog.setArguments(new TwoButtonsDialogFragmentArgs(map).toBundle());
                        dialog.show(desktop.getSupportFragmentManager(), "confirmQualityMonitoringDisabling");
                    } else {
                        QualityMonitoringEnableDialog dialog = new QualityMonitoringEnableDialog();
                        dialog.setCancelable(true);
                        HashMap map = Maps.hashMapOf("extension", profile.getExtension());
                        // Only the extension entry is carried into the Bundle, and it is stored as
                        // a String.
                        HashMap arguments = new HashMap<>();
                        arguments.putAll(map);
                        Bundle bundle = new Bundle();
                        if (arguments.containsKey("extension")) {
                            bundle.putString("extension", (String) arguments.get("extension"));
                        }
                        dialog.setArguments(bundle);
                        dialog.show(desktop.getSupportFragmentManager(), "confirmQualityMonitoringEnabling");
                    }
                }
                return;
            }
            case 9: {
                // Reads field a of the xd.h_2 value and passes it to xd.h_2.a. A non-null
                // Throwable result is shown as an error; otherwise nothing happens.
                Object value = ((xd.h_2) o).a;
                Throwable error = xd.h_2.a(value);
                if (error != null) {
                    UiUtils.showError(desktop, error);
                }
                return;
            }
            case 10: {
                // The emitted value is ignored, and the state is read from the controller when the
                // event arrives.
                MyExtensionInfo myInfo = desktop.getMyPhoneController().getState().extensionInfo;
                Logger logger = desktop.getLogger();
                LogLevel level = LogLevel.Debug;
                if (logger.level.compareTo(level) <= 0) {
                    int numProfiles = myInfo.getMyProfiles().size();
                    String message = "forwarding to ChangeProfileStatusFragment: myInfo = " + myInfo + ", numProfiles = " + numProfiles;
                    logger.output.log(level, desktop.logTag, message);
                }
                // Navigation needs both a live connection and at least one profile; otherwise the
                // device vibrates instead.
                if (desktop.getMyPhoneController().getConnectionState() == ConnectionState.CONNECTED
                        && myInfo.getMyProfiles().size() != 0) {
                    // Skips navigation when the profile-status screen is already current, so
                    // repeated events do not stack it.
                    if (!desktop.isCurrentDestination(R.id.changeProfileStatusFragment)) {
                        androidx.navigation.NavController navController = desktop.getNavController();
                        Bundle bundle = new Bundle();
                        androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                        // Navigates only if the current destination defines this action, because
                        // NavController.navigate throws IllegalArgumentException for an action
                        // unknown there. A null destination is treated the same as a missing
                        // action.
                        if ((destination != null ? destination.getAction(R.id.switchToChangeProfileStatus) : null) != null) {
                            navController.navigate(R.id.switchToChangeProfileStatus, bundle, null, null);
                        }
                    }
                } else {
                    desktop.getVibrator().vibrate();
                }
                return;
            }
            case 11: {
                // Without a connection no dialog opens and the device vibrates instead.
                if (desktop.getMyPhoneController().getConnectionState() != ConnectionState.CONNECTED) {
                    desktop.getVibrator().vibrate();
                } else {
                    // The dialog offers the opposite of the current queue state. With queueStatus
                    // true it shows the logout texts and stores enable_queues=false in the data
                    // bundle; with false it shows the login texts and stores true.
                    boolean queueStatus = desktop.getMyPhoneController().getState().extensionInfo.getQueueStatus();
                    boolean isEnableQueues = !queueStatus;
                    TwoButtonsDialogFragment dialog = new TwoButtonsDialogFragment(true);
                    dialog.setCancelable(true);
                    HashMap map = Maps.hashMapOf("requestKey", "trigger_queue_dialog_request");
                    map.put("title", !queueStatus ? R.string.confirm_queue_login : R.string.confirm_queue_logout);
                    map.put("message", !queueStatus ? R.string.sure_queue_login : R.string.sure_queue_logout);
                    kotlin.Pair[] pairs = new kotlin.Pair[1];
                    Boolean enableQueues = isEnableQueues;
                    pairs[0] = new kotlin.Pair("enable_queues", enableQueues);
                    map.put("data", BundleUtils.bundleOf(pairs));
                    map.put("positiveBtn", R.string.yes);
                    map.put("negativeBtn", R.string.cancel);
                    dialog.setArguments(new TwoButtonsDialogFragmentArgs(map).toBundle());
                    dialog.show(desktop.getSupportFragmentManager(), "confirmQueueDialog");
                }
                return;
            }
            case 12: {
                // Counts above zero show the number. Otherwise the text is cleared and the badge
                // hidden; case 13 follows the same rule for missed calls.
                int voicemailCount = ((Number) o).intValue();
                if (voicemailCount > 0) {
                    desktop.binding.voicemailBadge.setText(String.valueOf(voicemailCount));
                    desktop.binding.voicemailBadge.setVisibility(View.VISIBLE);
                } else {
                    desktop.binding.voicemailBadge.setText("");
                    desktop.binding.voicemailBadge.setVisibility(View.GONE);
                }
                return;
            }
            case 13: {
                int count = ((Number) o).intValue();
                if (count > 0) {
                    desktop.binding.missedCallsBadge.setText(String.valueOf(count));
                    desktop.binding.missedCallsBadge.setVisibility(View.VISIBLE);
                } else {
                    desktop.binding.missedCallsBadge.setText("");
                    desktop.binding.missedCallsBadge.setVisibility(View.GONE);
                }
                return;
            }
            case 14: {
                // When chat is disabled, the unread-chats badge is hidden along with disabling the
                // chats label.
                if (((ResponseSystemParameters) desktop.getMyPhoneController().getState().systemParamsSubject.getValue()).isChatIsEnabled()) {
                    desktop.binding.chatsLabel.setEnabled(true);
                } else {
                    desktop.binding.chatsLabel.setEnabled(false);
                    desktop.binding.unreadChatsBadge.setVisibility(View.GONE);
                }
                return;
            }
            case 15: {
                // Accepts the value and ignores it.
                return;
            }
            case 16: {
                MyPhoneError err = (MyPhoneError) o;
                // Any earlier dialog with the same tag is dismissed first, so a new error replaces
                // the one already showing.
                Fragment prev = desktop.getSupportFragmentManager().findFragmentByTag("MyPhoneErrorDialogTag");
                if (prev instanceof androidx.fragment.app.DialogFragment) {
                    ((androidx.fragment.app.DialogFragment) prev).dismiss();
                }
                OneButtonDialogFragment dialog = new OneButtonDialogFragment();
                HashMap map = Maps.hashMapOf("requestKey", "acknowledge_error_dialog_request");
                map.put("title", R.string.warning);
                // Not cancelable, so back press or an outside touch does not close it.
                dialog.setCancelable(false);
                int messageRes = err.message;
                // A message resource id of 0 means none was given, so the free-form details text
                // is shown as rawText instead.
                if (messageRes != 0) {
                    map.put("message", messageRes);
                } else {
                    map.put("rawText", err.details);
                }
                dialog.setArguments(new OneButtonDialogFragmentArgs(map).toBundle());
                dialog.show(desktop.getSupportFragmentManager(), "MyPhoneErrorDialogTag");
                return;
            }
            case 17: {
                String dialerDigits = (String) o;
                // The emitted String is passed to the dialer unchanged.
                desktop.switchToDialer(dialerDigits);
                return;
            }
            case 18: {
                Optional profileOpt = (Optional) o;
                // An empty Optional leaves the selected profile as it is. postValue hands the
                // profile to the LiveData, which delivers it on the main thread.
                if (profileOpt.isPresent()) {
                    Profile profile = (Profile) profileOpt.get();
                    desktop.getProfilesViewModel().selectedProfile.postValue(profile);
                }
                return;
            }
            case 19: {
                Quadruple states = (Quadruple) o;
                RingerMode ringerMode = (RingerMode) states.first;
                ConnectionState connectionState = (ConnectionState) states.second;
                boolean recordingAllowed = (Boolean) states.third;
                boolean qualityMonitoringAllowed = (Boolean) states.fourth;
                // Any ringer mode other than NONE counts as enabled.
                boolean ringerEnabled = ringerMode != RingerMode.NONE;
                boolean callConnected = connectionState == ConnectionState.CONNECTED;

                int size = ((NavigationView) desktop.binding.navView).getMenu().size();
                for (int index = 0; index < size; index++) {
                    MenuItem item = ((NavigationView) desktop.binding.navView).getMenu().getItem(index);
                    int id = item.getItemId();
                    // QR provisioning follows the ringer flag, and the conference items need a
                    // connection. Recording and quality monitoring also need their allowed flag,
                    // and every other item stays visible. For example, when connected with
                    // recording not allowed, nav_conf is shown and nav_rec is hidden.
                    item.setVisible(id == R.id.nav_qr_prov ? ringerEnabled
                            : id == R.id.nav_create_conf || id == R.id.nav_conf ? callConnected
                            : id == R.id.nav_rec ? callConnected && recordingAllowed
                            : id != R.id.nav_monitor_quality || callConnected && qualityMonitoringAllowed);
                }
                return;
            }
            case 20: {
                DrawerLayout drawerLayout = (DrawerLayout) desktop.binding.drawerLayout;
                // Opens the drawer from the start edge, which is the left edge in left-to-right
                // layouts.
                drawerLayout.openDrawer(Gravity.START);
                return;
            }
            case 21: {
                kotlin.Triple triple = (kotlin.Triple) o;
                DestinationInfo destination = (DestinationInfo) triple.getFirst();
                Optional activeCall = (Optional) triple.getSecond();
                boolean drawerAllowed = (Boolean) triple.getThird();
                int destinationId = destination.destinationId;
                // The drawer is unlocked only when there is no active call, drawerAllowed is true
                // and the destination is not the incoming-call, splash, wizard or video screen.
                // For example, an active call on the dialer keeps the drawer locked closed.
                int lockMode = !activeCall.isPresent() && drawerAllowed && destinationId != R.id.incomingCallActivity
                        && destinationId != R.id.splashFragment && destinationId != R.id.wizardFragment
                        && destinationId != R.id.videoFragment
                        ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
                ((DrawerLayout) desktop.binding.drawerLayout).setDrawerLockMode(lockMode);
                return;
            }
            case 22: {
                // The emitted value is ignored. The current display rotation, 0 to 3 for
                // Surface.ROTATION_0 to ROTATION_270, is passed to BizInterface.
                int orientation = desktop.getWindowManager().getDefaultDisplay().getRotation();
                BizInterface.setScreenRotation(orientation);
                return;
            }
            case 23: {
                BottomInsets insets = (BottomInsets) o;
                // Left, top and right padding are kept and only the bottom takes the inset height;
                // for example, a height of 120 gives a bottom padding of 120.
                int paddingLeft = ((CustomLinearLayout) desktop.binding.fragmentHolder).getPaddingLeft();
                int paddingTop = ((CustomLinearLayout) desktop.binding.fragmentHolder).getPaddingTop();
                int paddingRight = ((CustomLinearLayout) desktop.binding.fragmentHolder).getPaddingRight();
                ((CustomLinearLayout) desktop.binding.fragmentHolder).setPadding(paddingLeft, paddingTop, paddingRight, insets.height);
                return;
            }
            case 24: {
                kotlin.Pair keyboardShown = (kotlin.Pair) o;
                // Tabs show only when they are needed and the keyboard is hidden; need=true with
                // keyboardVisible=true hides them.
                boolean need = (Boolean) keyboardShown.getFirst();
                Boolean keyboardVisible = (Boolean) keyboardShown.getSecond();
                Logger logger = desktop.getLogger();
                LogLevel level = LogLevel.Verbose;
                if (logger.level.compareTo(level) <= 0) {
                    String message = "showTabs need=" + need + ", keyboardVisible=" + keyboardVisible;
                    logger.output.log(level, desktop.logTag, message);
                }
                View tabs = (ConstraintLayout) desktop.binding.tabs;
                tabs.setVisibility(need && !keyboardVisible ? View.VISIBLE : View.GONE);
                return;
            }
            case 25: {
                List calls = (List) o;
                UiCallNotifier notifier = desktop.uiCallNotifier;
                // Moves the app to the background only when a background move was scheduled and
                // the call list is empty. The flag is cleared first, so later empty lists do
                // nothing.
                if (notifier.isScheduledBackground && calls.isEmpty()) {
                    desktop.uiCallNotifier.setScheduledBackground(false);
                    // Backgrounding happens only from the dialer, contacts search or incoming-call
                    // screens; on any other screen the flag is still cleared.
                    if (desktop.isCurrentDestination(R.id.dialerFragment) || desktop.isCurrentDestination(R.id.contactsSearchFragment)
                            || desktop.isCurrentDestination(R.id.incomingCallActivity)) {
                        Logger logger = desktop.getLogger();
                        LogLevel level = LogLevel.Info;
                        if (logger.level.compareTo(level) <= 0) {
                            logger.output.log(level, desktop.logTag, "Moving to background mode");
                        }
                        // moveTaskToBack(true) sends the whole task back, whether or not this
                        // activity is its root.
                        desktop.moveTaskToBack(true);
                    }
                }
                return;
            }
            case 26: {
                boolean keepScreenOn = (Boolean) o;
                Logger logger = desktop.getLogger();
                LogLevel level = LogLevel.Info;
                if (logger.level.compareTo(level) <= 0) {
                    String message = ValueUtils.concatBoolean("set keep screen ", keepScreenOn);
                    logger.output.log(level, desktop.logTag, message);
                }
                // True adds the keep-screen-on and turn-screen-on flags. False clears both bits
                // from the window attributes and reapplies them, leaving the other flags
                // untouched.
                if (keepScreenOn) {
                    desktop.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                } else {
                    int flags = desktop.getWindow().getAttributes().flags & ~(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                    desktop.getWindow().getAttributes().flags = flags;
                    // Writing the flags field alone does not update the window; setAttributes
                    // pushes the changed attributes to it.
                    desktop.getWindow().setAttributes(desktop.getWindow().getAttributes());
                }
                return;
            }
            case 27: {
                boolean suppressScreenPassword = (Boolean) o;
                Logger logger = desktop.getLogger();
                LogLevel level = LogLevel.Info;
                if (logger.level.compareTo(level) <= 0) {
                    String message = ValueUtils.concatBoolean("suppress screen password ", suppressScreenPassword);
                    logger.output.log(level, desktop.logTag, message);
                }
                // Uses the same add-or-clear pattern as case 26 for showing over the lock screen
                // and dismissing the keyguard.
                if (suppressScreenPassword) {
                    desktop.getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                } else {
                    WindowManager.LayoutParams params = desktop.getWindow().getAttributes();
                    params.flags &= ~(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                                       WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                    desktop.getWindow().setAttributes(params);
                }
                return;
            }
            case 28: {
                Throwable throwable = (Throwable) o;
                // A LocalizedException supplies its own localized text; any other throwable shows
                // the generic upload-failed string.
                if (throwable instanceof LocalizedException) {
                    UiUtils.showMessageOrDefault(desktop, ((LocalizedException) throwable).localizedText);
                } else {
                    UiUtils.showMessageOrDefault(desktop, desktop.getString(R.string.error_uploading_files));
                }
                return;
            }
            default: {
                // Expects an optional DialogOptions from a confirmation dialog; an empty Optional
                // does nothing.
                Optional optConfirmation = (Optional) o;
                DialogOptions confirmation = (DialogOptions) (optConfirmation.isPresent() ? optConfirmation.get() : null);

                if (confirmation != null) {
                    // Only the positive button acts, and only when the dialog's tag holds a call
                    // id; that id is passed to the video screen.
                    if (confirmation.listener == DialogButton.Positive) {
                        String callId = (String) confirmation.tag;

                        if (callId != null) {
                            androidx.navigation.NavController navController = desktop.getNavController();
                            HashMap map = Maps.hashMapOf("callId", callId);
                            androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                            // As in case 10, navigation happens only when the current destination
                            // defines the switchToVideo action.
                            if ((destination != null ? destination.getAction(R.id.switchToVideo) : null) != null) {
                                Bundle bundle = new Bundle();
                                if (map.containsKey("callId")) {
                                    bundle.putString("callId", (String) map.get("callId"));
                                }
                                navController.navigate(R.id.switchToVideo, bundle, null, null);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
