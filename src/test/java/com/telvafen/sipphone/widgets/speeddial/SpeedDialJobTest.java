package com.telvafen.sipphone.widgets.speeddial;

import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.telephony.TelephonyLifecycleJobTest;

import com.telvafen.sipphone.ChatFastReplyJobTest;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

/** J17: a speed-dial widget is set up, a cell gets a contact's number picked for it, and a tap on it calls that number through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void setUpAssignAndCall() throws Exception {
        ChatFastReplyJobTest.provision(server, app);
        TelephonyLifecycleJobTest.openFromLauncher();
        ChatFastReplyJobTest.await(() -> !server.data.liveSessions().isEmpty());
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(RegularSpeedDialWidgetProvider.class, R.layout.widget_speed_dial_bubbles);

        // The launcher opens the configuration screen; the user keeps the style and applies.
        Activity setup = Robolectric.buildActivity(SpeedDialSetupActivity.class,
                new Intent(app, SpeedDialSetupActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)).setup().get();
        ChatFastReplyJobTest.await(() -> ((android.widget.GridView) setup.findViewById(R.id.grid)).getAdapter() != null);
        tap(setup.findViewById(R.id.btn_apply));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());

        // A tap on an empty cell opens the number picker for that slot.
        RegularSpeedDialWidgetProvider provider = new RegularSpeedDialWidgetProvider();
        provider.onReceive(app, new Intent("com.telvafen.sipphone.widgets.action.ASSIGN").putExtra("pos", 0));
        Intent choose = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChooseNumberActivity.class.getName(), choose.getComponent().getClassName());
        Activity chooser = Robolectric.buildActivity(ChooseNumberActivity.class, choose).setup().get();
        assertEquals(0, ((ChooseNumberActivity) chooser).position);
        assertEquals(true, chooser.findViewById(R.id.contact_list).isShown());
        ChatFastReplyJobTest.await(() -> com.telvafen.sipphone.chatlist.ChatListJobTest.text(chooser.findViewById(R.id.contact_list)).contains("Alice Moreau"));

        // The user picks Alice: the chooser closes and the widget's first cell holds her number.
        tap(com.telvafen.sipphone.contacts.ContactCardJobTest.findRow(chooser, "Alice Moreau"));
        ChatFastReplyJobTest.await(chooser::isFinishing);
        speeddial.SpeedDialRemoteViewsFactory cells = (speeddial.SpeedDialRemoteViewsFactory) Robolectric.buildService(SpeedDialWidgetService.class).create().get().onGetViewFactory(new Intent());
        Thread load = new Thread(cells::onDataSetChanged);
        load.start();
        ChatFastReplyJobTest.await(() -> !load.isAlive());
        speeddial.SpeedDialItem alice = (speeddial.SpeedDialItem) cells.items.get(0);
        assertEquals("Alice Moreau", alice.name);
        assertEquals("101", alice.number);

        // A tap on that cell: the widget's call broadcast opens the main screen to call her.
        provider.onReceive(app, new Intent("com.telvafen.sipphone14.ACTION_CALL", Uri.parse("tel:" + alice.number)));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DesktopFragmented.class.getName(), call.getComponent().getClassName());
        assertEquals("tel:101", call.getDataString());
    }
}
