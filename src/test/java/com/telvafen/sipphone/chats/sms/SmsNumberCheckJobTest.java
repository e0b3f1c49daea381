package com.telvafen.sipphone.chats.sms;

import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.lifecycle.a1_2;

import app.core2.AppComponent;
import app.dispatch4.ChatRepository;
import app.dispatch4.FixNumberEvent;

import com.telvafen.sipphone.App;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chatlist.ChatListJobTest;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pbx.PbxServer;

/** J33: the number check behind "send SMS", in the SMS view model the SMS screens share; an SMS chat with a typed number. */
@RunWith(RobolectricTestRunner.class)
public class SmsNumberCheckJobTest {
    @Test
    public void aMalformedNumberGoesBackToTheNumberDialog() {
        AppComponent c = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        a1_2 sms = new a1_2((ChatRepository) c.chatToolsProvider.get());
        List<Object> events = new ArrayList<>();
        sms.events().subscribe(result -> events.add(((xd.h_2) result).a));

        sms.sendSms("12+34", "Alice", false);
        sms.sendSms("+044 20", "Bob", false);
        sms.sendSms("call me", "Dana", true);
        sms.sendSms("+1 555 0100 2000 3000", "Eve", true);
        assertEquals(List.of(new FixNumberEvent("12+34", "Alice", false), new FixNumberEvent("+04420", "Bob", false),
                new FixNumberEvent("", "Dana", true), new FixNumberEvent("+1555010020003000", "Eve", true)), events);
    }

    /** A number typed with spaces goes on reduced to its digits and plus: the server gets the SMS chat with it. */
    @Test
    public void aNumberTypedWithSpacesIsSentReduced() throws Exception {
        PbxServer server = new PbxServer();
        try {
            DesktopFragmented activity = sendTo(server, "+1 555 0199 002");
            waitFor(() -> activity.findViewById(R.id.lst_providers) != null && text(activity.findViewById(R.id.lst_providers)).contains("SMS line 1"));
            ChatListJobTest.clickRow(activity.findViewById(R.id.lst_providers), "SMS line 1");
            waitFor(() -> server.data.conversations.values().stream().anyMatch(c -> "+15550199002".equals(c.outside) && "sms1".equals(c.bridge)));
        } finally {
            server.stop();
        }
    }

    /** A number typed without a leading plus opens the number dialog; the number fixed there, through the SMS line picked (the chooser lists the SMS lines only), opens the SMS chat with it. */
    @Test
    public void aNumberFixedInTheDialogOpensTheSmsChat() throws Exception {
        PbxServer server = new PbxServer();
        try {
            DesktopFragmented activity = sendTo(server, "555 0199");
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.txt_input) != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.txt_input)).setText("+15550199001");
            ContactCardJobTest.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            // The phone system has two SMS lines: the user picks the second from the laid-out rows.
            waitFor(() -> nav.getCurrentDestination().getId() == R.id.chooseProviderFragment && activity.findViewById(R.id.lst_providers) != null);
            waitFor(() -> text(activity.findViewById(R.id.lst_providers)).contains("SMS line 1") && text(activity.findViewById(R.id.lst_providers)).contains("SMS line 2"));
            // Only the SMS lines: the phone system's web chat is no line to send an SMS through.
            assertFalse(text(activity.findViewById(R.id.lst_providers)).contains("Website chat"));
            ChatListJobTest.clickRow(activity.findViewById(R.id.lst_providers), "SMS line 2");
            waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
            waitFor(() -> activity.findViewById(R.id.txt_title) != null && text(activity.findViewById(R.id.txt_title)).contains("Dana Reyes"));
            assertTrue(server.data.conversations.values().stream().anyMatch(c -> "+15550199001".equals(c.outside) && "sms2".equals(c.bridge)));
            // One Back leaves the finished new-SMS screens (picker, number dialog, line chooser) for the chat list.
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.chatListFragment, nav.getCurrentDestination().getId());
        } finally {
            server.stop();
        }
    }

    /** Opens the chat list, then new SMS from its floating menu, types the number and taps its "Send to" row. */
    private static DesktopFragmented sendTo(PbxServer server, String number) throws Exception {
        DesktopFragmented activity = ChatListJobTest.openChats(server);
        waitFor(() -> activity.findViewById(R.id.new_sms) != null);
        ChatListJobTest.openFloatingMenu(activity);
        ContactCardJobTest.tap(activity.findViewById(R.id.new_sms));
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.createSmsFragment && activity.findViewById(R.id.search) != null);
        editText(activity.findViewById(R.id.search)).setText(number);
        waitFor(() -> text(activity.findViewById(R.id.contact_list)).contains("Send to " + number));
        ChatListJobTest.clickRow(activity.findViewById(R.id.contact_list), "Send to " + number);
        return activity;
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
