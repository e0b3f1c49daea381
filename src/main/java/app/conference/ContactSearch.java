/*
 * Filters a fixed list of scheduled conferences by search text and availability, orders the hits,
 * and reports which view mode the search layout should show. As an RxJava Function, each search
 * string pushed through the stream yields a fresh ScheduleListResult built from the list captured
 * at construction.
 */
package app.conference;

import com.telvafen.widget.SearchLayoutView;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSearch implements Function {

    public final boolean onlyAvailable;
    public final List contacts;
    public final ScheduleListPresenter owner;

    public ContactSearch(ScheduleListPresenter scheduleListPresenter, List list, boolean onlyAvailable) {
        this.owner = scheduleListPresenter;
        this.contacts = list;
        this.onlyAvailable = onlyAvailable;
    }

    @Override
    public final Object apply(Object obj) {
        String searchText = (String) obj;
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        int defaultMode = ScheduleListPresenter.DEFAULT_MODE;

        List allContacts = this.contacts;
        Iterable conferences = this.contacts;
        Collection matching = new ArrayList();
        for (Object element : conferences) {
            ScheduledConference conference = (ScheduledConference) element;

            // An empty search text keeps every conference. Otherwise the name is checked against
            // the text through ue.i.f0 and kept when that call does not return -1.
            if ((searchText.length() == 0) || ue.i.f0(conference.name, searchText, 0, true, 2) != -1) {
                // When onlyAvailable is set, inactive conferences are dropped even if their name
                // matches.
                if (!onlyAvailable || conference.isActive) {
                    matching.add(element);
                }
            }
        }
        Iterable sortable = (Iterable) matching;

        kotlin.sequences.Sequence sequence = yd.m_2.U(sortable);
        com.google.android.material.button.c_2 selector = new com.google.android.material.button.c_2(5, ScheduleSorting.START);
        // The hits are ordered with sortedWith, using a comparator built around
        // ScheduleSorting.START, then passed with ScheduleSorting.ORDER through further steps that
        // produce the final list.
        List result = te.p_2.b0(te.p_2.W(kotlin.sequences.SequencesKt.sortedWith(sequence, selector), ScheduleSorting.ORDER));

        // The whole list is checked first, so an empty source shows EmptyListMessage. For example,
        // three conferences of which none match "x" give EmptySearchResultMessage, and any hit
        // gives Main.
        ScheduleListResult scheduleListResult = new ScheduleListResult(result,
                allContacts.isEmpty() ? SearchLayoutView.ViewMode.EmptyListMessage : result.isEmpty() ? SearchLayoutView.ViewMode.EmptySearchResultMessage : SearchLayoutView.ViewMode.Main);

        return scheduleListResult;
    }
}
