package com.telvafen.sipphone.presence;

import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;

import app.call.CallContainer;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.dialer.DialerJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchLayoutView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** J38: the Presence tab opens the colleagues' presence panel. */
@RunWith(RobolectricTestRunner.class)
public class PresenceJobTest {
    /** The panel lists the colleagues of the server's groups (registered ones) and offers the groups as filters, typing narrows the rows, and a tapped row calls that colleague. */
    @Test
    public void panelListsFiltersAndCallsColleagues() throws Exception {
        DialerJobTest dialer = new DialerJobTest();
        try {
            DesktopFragmented activity = dialer.startAsReturningUser(null);
            tap(activity.findViewById(R.id.btn_presence_label));
            assertEquals(R.id.presenceFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
            // Sam (the user) and Alice are registered; Bob's phone is not, so he is not shown.
            DialerJobTest.idleUntil(() -> names(activity).equals(java.util.Arrays.asList("Alice Moreau", "Sam Taylor")));
            // The group filter offers the server's group after its fixed entries.
            android.widget.Spinner filter = ((SearchLayoutView) activity.findViewById(R.id.layout_main)).getSearchFilter();
            DialerJobTest.idleUntil(() -> filter.getAdapter().getCount() > 0 && "Support".contentEquals(((TextView) filter.getAdapter()
                    .getDropDownView(filter.getAdapter().getCount() - 1, null, filter).findViewById(android.R.id.text1)).getText()));
            ((SearchLayoutView) activity.findViewById(R.id.layout_main)).getSearchView().getTextInput().setText("mor");
            DialerJobTest.idleUntil(() -> names(activity).equals(java.util.Collections.singletonList("Alice Moreau")));
            tap(((RecyclerView) activity.findViewById(R.id.presenceList)).getChildAt(0));
            DialerJobTest.idleUntil(() -> !dialer.telecom.getAllOutgoingCalls().isEmpty());
            dialer.telecom.allowOutgoingCall(dialer.telecom.getLastOutgoingCall());
            DialerJobTest.idleUntil(() -> !dialer.core.callContainers.containers.isEmpty());
            assertEquals("101", ((CallContainer) dialer.core.callContainers.containers.values().iterator().next()).callData.number);
            assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.throwable instanceof ClassCastException || l.throwable instanceof AssertionError));
        } finally {
            dialer.stop();
        }
    }

    /** The names on the rows the screen lays out, in alphabetical order. */
    private static java.util.List<String> names(DesktopFragmented activity) {
        RecyclerView list = activity.findViewById(R.id.presenceList);
        if (list == null) {
            return java.util.Collections.emptyList();
        }
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.user_name)).getText().toString());
        }
        java.util.Collections.sort(names);
        return names;
    }
}
