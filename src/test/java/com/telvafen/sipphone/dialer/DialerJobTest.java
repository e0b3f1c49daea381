package com.telvafen.sipphone.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.call.CallContainer;
import app.call.PhoneCore;
import app.calls.CallManager;
import app.calls.RegistrationEnabler;
import app.calls.TelephonyRegistrationManager;
import app.core2.AppComponent;
import app.telephony.TelephonyLifecycleJobTest;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chatlist.ChatListJobTest;
import com.telvafen.sipphone.chats.ChatForwardJobTest;
import com.telvafen.sipphone.chats.ChatMenuJobTest;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardPermissionsJobTest;
import com.telvafen.vce.CallState;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager;

import pbx.PbxServer;

/** J23: a number typed on the dialer's keypad is called through telecom and the voice engine. */
@RunWith(RobolectricTestRunner.class)
public class DialerJobTest {
    public final PbxServer pbx = new PbxServer();
    public PhoneCore core;
    public ShadowTelecomManager telecom;
    /** The main screen, driven through its lifecycle as Android drives it. */
    public ActivityController<DesktopFragmented> screen;

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void dialANumberPlacesACall() throws Exception {
        DesktopFragmented activity = dial("102");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lt_has_calls).getVisibility());
        CallContainer container = (CallContainer) core.callContainers.containers.values().iterator().next();
        assertEquals("102", container.callData.number);
        assertEquals(CallState.CONNECTED, container.call.getState());
        // The in-call screen names the call by the colleague the app looked up (102 is Bob Ito); its data waits on the call's quality stream.
        android.widget.TextView name = activity.findViewById(R.id.call_info_screen).findViewById(R.id.txt_name);
        idleUntil(() -> "Bob Ito".contentEquals(name.getText()));
        // Away from the dialer, the main screen's call bar shows the call.
        activity.navigateToContacts("", false);
        idleUntil(() -> activity.findViewById(R.id.call_badge).getVisibility() == View.VISIBLE);
    }

    /** Call pressed on an empty keypad asks for the last number instead of calling "": nothing is asked of telecom or the engine. */
    @Test
    public void callOnAnEmptyKeypadPlacesNoCall() throws Exception {
        DesktopFragmented activity = registerAndOpenDialer();
        ContactCardJobTest.tap(activity.findViewById(R.id.lt_no_calls).findViewById(R.id.keypad_view_no_calls).findViewById(R.id.aux_middle));
        Thread.sleep(500);
        idleUntil(() -> true);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(telecom.getAllOutgoingCalls().isEmpty() && core.callContainers.containers.isEmpty());
    }

    /** Once a call has ended, call on the empty keypad (its redial button) fills in the number last dialled. */
    @Test
    public void callOnAnEmptyKeypadFillsInTheLastDialledNumber() throws Exception {
        DesktopFragmented activity = dial("103");
        ((CallContainer) core.callContainers.containers.values().iterator().next()).call.end();
        View noCalls = activity.findViewById(R.id.lt_no_calls);
        idleUntil(() -> noCalls.getVisibility() == View.VISIBLE);
        ContactCardJobTest.tap(noCalls.findViewById(R.id.keypad_view_no_calls).findViewById(R.id.aux_middle));
        android.widget.TextView input = noCalls.findViewById(R.id.keypad_screen_no_calls).findViewById(R.id.user_input);
        idleUntil(() -> "103".contentEquals(input.getText()));
    }

    /** An extension's number typed on the keypad shows the colleague and its presence, which follows the status the colleague puts in force. */
    @Test
    public void typedExtensionShowsAndFollowsItsPresence() throws Exception {
        TelephonyLifecycleJobTest.startProcess();
        DesktopFragmented activity = registerAndOpenDialer();
        View keypad = activity.findViewById(R.id.lt_no_calls).findViewById(R.id.keypad_view_no_calls);
        typeOnKeypad(keypad, "101");
        View screen = activity.findViewById(R.id.keypad_screen_no_calls);
        android.widget.TextView status = screen.findViewById(R.id.txt_extension_status);
        idleUntil(() -> status.isShown() && "Available".contentEquals(status.getText())
                && "Alice Moreau".contentEquals(((android.widget.TextView) screen.findViewById(R.id.user_name)).getText()));
        pbx.colleagueStatus("101", "Away");
        idleUntil(() -> "Away".contentEquals(status.getText()));
    }

    /** J23/J29: the link of a phone number in a colleague's chat message opens the app's number menu; its call item puts the number on the keypad, and call places the call. */
    @Test
    public void numberInAChatMessageIsCalledFromItsMenu() throws Exception {
        DesktopFragmented activity = startAsReturningUser(null);
        pbx.receiveChat("101", pbx.data.conversations.keySet().iterator().next(), "The new depot desk is +44 20 7946 0321, ask for Omar");
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_chats_label));
        idleUntil(() -> activity.findViewById(R.id.listChats) != null && ChatListJobTest.text(activity.findViewById(R.id.listChats)).contains("depot desk"));
        ChatListJobTest.clickRow(activity.findViewById(R.id.listChats), "Alice Moreau");
        idleUntil(() -> activity.findViewById(R.id.list_messages) != null && ChatListJobTest.text(activity.findViewById(R.id.list_messages)).contains("depot desk"));
        TextView message = ChatForwardJobTest.row(activity.findViewById(R.id.list_messages), "depot desk").findViewById(R.id.messageText);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.getText().length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Robolectric lays out no glyph widths to tap on: the link's own click, with the message view.
        links[0].onClick(message);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Call mobile +442079460321|Send SMS +442079460321|Copy|Add to phonebook", ChatMenuJobTest.rows(menu));
        ContactCardJobTest.tapItem(menu, 0);
        idleUntil(() -> activity.findViewById(R.id.keypad_screen_no_calls) != null
                && "+442079460321".contentEquals(((TextView) activity.findViewById(R.id.keypad_screen_no_calls).findViewById(R.id.user_input)).getText()));
        ContactCardJobTest.tap(activity.findViewById(R.id.lt_no_calls).findViewById(R.id.keypad_view_no_calls).findViewById(R.id.aux_middle));
        idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        WizardPermissionsJobTest.grant(activity, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        idleUntil(() -> !telecom.getAllOutgoingCalls().isEmpty());
        telecom.allowOutgoingCall(telecom.getLastOutgoingCall());
        idleUntil(() -> !core.callContainers.containers.isEmpty());
        assertEquals("+442079460321", ((CallContainer) core.callContainers.containers.values().iterator().next()).callData.number);
    }

    /** J21: a CALL handed in by another app is placed and ends; after Home and back the handed-in CALL is not handled again, and 101 called on the keypad is placed. */
    @Test
    public void keypadCallsAfterACallIntentAndHome() throws Exception {
        DesktopFragmented activity = startAsReturningUser(new android.content.Intent(android.content.Intent.ACTION_CALL, android.net.Uri.parse("tel:+353 1 555 0127")));
        idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        WizardPermissionsJobTest.grant(activity, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        idleUntil(() -> !telecom.getAllOutgoingCalls().isEmpty());
        telecom.allowOutgoingCall(telecom.getLastOutgoingCall());
        idleUntil(() -> !core.callContainers.containers.isEmpty());
        ((CallContainer) core.callContainers.containers.values().iterator().next()).call.end();
        idleUntil(() -> core.callContainers.containers.isEmpty());
        // Home, then back to the app: Android stops the main screen and starts it again.
        screen.pause().stop().saveInstanceState(new android.os.Bundle());
        screen.restart().resume();
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_dialer_label));
        idleUntil(() -> activity.findViewById(R.id.lt_no_calls) != null && activity.findViewById(R.id.lt_no_calls).isShown());
        View keypad = activity.findViewById(R.id.lt_no_calls).findViewById(R.id.keypad_view_no_calls);
        typeOnKeypad(keypad, "101");
        ContactCardJobTest.tap(keypad.findViewById(R.id.aux_middle));
        idleUntil(() -> telecom.getAllOutgoingCalls().size() == 2);
        telecom.allowOutgoingCall(telecom.getLastOutgoingCall());
        idleUntil(() -> !core.callContainers.containers.isEmpty());
        assertEquals("101", ((CallContainer) core.callContainers.containers.values().iterator().next()).callData.number);
    }

    /** Types the number on the dialer's keypad, presses call, grants the call permissions and lets telecom connect it. */
    public DesktopFragmented dial(String number) throws Exception {
        DesktopFragmented activity = pressCall(number);
        telecom.allowOutgoingCall(telecom.getLastOutgoingCall());
        idleUntil(() -> activity.findViewById(R.id.lt_has_calls).getVisibility() == View.VISIBLE && !core.callContainers.containers.isEmpty());
        return activity;
    }

    /** Types the number on the dialer's keypad, presses call and grants the call permissions: telecom is asked to place the call. */
    public DesktopFragmented pressCall(String number) throws Exception {
        DesktopFragmented activity = registerAndOpenDialer();
        View keypad = activity.findViewById(R.id.lt_no_calls).findViewById(R.id.keypad_view_no_calls);
        typeOnKeypad(keypad, number);
        ContactCardJobTest.tap(keypad.findViewById(R.id.aux_middle));
        idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        // The typed digits are cleared once call is pressed.
        assertEquals("", ((android.widget.TextView) activity.findViewById(R.id.keypad_screen_no_calls).findViewById(R.id.user_input)).getText().toString());
        WizardPermissionsJobTest.grant(activity, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        idleUntil(() -> !telecom.getAllOutgoingCalls().isEmpty());
        return activity;
    }

    /** Taps the number's digits on the keypad, each while it is shown and enabled. */
    static void typeOnKeypad(View keypad, String number) {
        for (char c : number.toCharArray()) {
            View digit = keypad.findViewById(new int[] {R.id.d_0, R.id.d_1, R.id.d_2, R.id.d_3, R.id.d_4, R.id.d_5, R.id.d_6, R.id.d_7, R.id.d_8, R.id.d_9}[c - '0']);
            assertTrue(digit.isShown() && digit.isEnabled());
            digit.performClick();
        }
    }

    private DesktopFragmented registerAndOpenDialer() throws Exception {
        DesktopFragmented activity = registerAndStart(null);
        activity.switchToDialer("");
        idleUntil(() -> true);
        return activity;
    }

    /** A returning user, whose first-run wizard is done: the process starts, registers and opens the main screen with the given intent (null: a plain launch). */
    public DesktopFragmented startAsReturningUser(android.content.Intent intent) throws Exception {
        TelephonyLifecycleJobTest.startProcess();
        ((AppComponent) ((com.telvafen.sipphone.App) RuntimeEnvironment.getApplication()).generatedComponent()).settingsStoreProvider.get().putBoolean("settings.show_wizard", Boolean.FALSE).blockingAwait();
        return registerAndStart(intent);
    }

    /** Provisions, registers and lets telecom place calls, then starts the main screen with the given intent (null: a plain launch). */
    public DesktopFragmented registerAndStart(android.content.Intent intent) throws Exception {
        AppComponent c = TelephonyLifecycleJobTest.provision(pbx);
        new RegistrationEnabler((TelephonyRegistrationManager) c.telephonyRegistrationManagerProvider.get(), true).get();
        core = (PhoneCore) ((CallManager) c.telephonyProvider.get()).core;
        idleUntil(() -> core.vceEngine.line != null && Boolean.TRUE.equals(core.vceEngine.line.registered.getValue()));
        telecom = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telecom.TelecomManager.class));
        telecom.setCallRequestMode(ShadowTelecomManager.CallRequestMode.MANUAL);
        telecom.setConnectionService(Robolectric.buildService(com.telvafen.core.tcom.TcService.class).create().get());
        screen = Robolectric.buildActivity(DesktopFragmented.class, intent).setup();
        idleUntil(() -> true);
        return screen.get();
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
