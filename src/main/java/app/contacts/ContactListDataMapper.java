/*
 * Builds the ContactListData for the contact list from a Triple of three Boolean flags, combined
 * with the contact list, search parameters, search flag and load mode captured at construction.
 * Only the first flag and the list's emptiness choose the view mode; the second and third flags go
 * straight into the result. The chosen mode is logged at Debug through the presenter's logger
 * before the data object is returned.
 */
package app.contacts;

import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.widget.SearchLayoutView.ViewMode;

import java.util.ArrayList;

import le.Intrinsics;
import kotlin.Triple;
import io.reactivex.rxjava3.functions.Function;

public final class ContactListDataMapper implements Function {
    public final ArrayList contacts;
    public final boolean isSearchMode;
    public final LoadMode searchMode;
    public final ContactSearchParams searchParams;
    public final ContactListPresenter viewModel;

    public ContactListDataMapper(ContactListPresenter contactListPresenter, ContactSearchParams contactSearchParams, ArrayList arrayList, boolean z, LoadMode loadMode) {
        this.viewModel = contactListPresenter;
        this.searchParams = contactSearchParams;
        this.contacts = arrayList;
        this.isSearchMode = z;
        this.searchMode = loadMode;
    }

    @Override
    public final Object apply(Object obj) {
        Triple triple = (Triple) obj;
        ViewMode viewMode;
        Intrinsics.e(triple, "<name for destructuring parameter 0>");
        boolean booleanValue = ((Boolean) triple.getFirst()).booleanValue();
        boolean booleanValue2 = ((Boolean) triple.getSecond()).booleanValue();
        boolean booleanValue3 = ((Boolean) triple.getThird()).booleanValue();
        String searchText = this.searchParams.searchText;
        ArrayList arrayList = this.contacts;
        boolean isEmpty = arrayList.isEmpty();
        LabeledId labeledId = ContactListPresenter.defaultPhonebook;
        ContactListPresenter contactListPresenter = this.viewModel;
        // The order of checks matters. A false first flag gives Progress even when contacts are
        // present, and a non-empty list gives Main. An empty list gives a message only in search
        // mode, and Progress otherwise. Example: first flag true, empty list, isSearchMode true
        // and searchText "ab" give EmptySearchResultMessage; the same with an empty search text
        // gives EmptyListMessage.
        if (!booleanValue) {
            viewMode = ViewMode.Progress;
        } else if (!isEmpty) {
            viewMode = ViewMode.Main;
        } else if (this.isSearchMode) {
            if (searchText.length() > 0) {
                viewMode = ViewMode.EmptySearchResultMessage;
            } else {
                viewMode = ViewMode.EmptyListMessage;
            }
        } else {
            viewMode = ViewMode.Progress;
        }
        contactListPresenter.getClass();
        String tag = ContactListPresenter.TAG;
        LogLevel level = LogLevel.Debug;
        Logger log = contactListPresenter.log;
        // The message string is built only when the logger's level is Debug or lower.
        if (log.level.compareTo(level) <= 0) {
            log.compositeSink.write(level, tag, "view mode = " + viewMode);
        }
        Object companion = ContactListData.Companion;
        // The last argument is true only for LoadMode.ConciseSearch; the captured list object is
        // passed as the contacts.
        return new ContactListData(arrayList, viewMode, booleanValue2, booleanValue3, this.searchMode == LoadMode.ConciseSearch);
    }
}
