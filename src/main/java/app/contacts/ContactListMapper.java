/*
 * Maps a stream value into a contact list state in one of two ways, chosen by which constructor
 * built the instance. The classId 0 form takes an existing state and, when asked, puts a temporary
 * contact for the typed search text at the head of the list. The classId 1 form joins a pair of
 * server and Android responses, optionally sorts them and cuts the result to a limit.
 */
package app.contacts;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;

import app.core2.LogLevel;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ixtaren.ContactKind;

public final class ContactListMapper implements Function {
    public final int classId;
    public final ContactListPresenter presenter;
    // string resource id in case 0, result limit otherwise
    public final int limitOrLabel;
    public final ContactSearchParams params;
    public final boolean includeSearchText;

    /**
     * Sets classId 1, the joining form. It differs from the other constructor only in parameter
     * order, so the argument order decides the behaviour.
     */
    public ContactListMapper(ContactListPresenter presenter, int limitOrLabel, ContactSearchParams params, boolean includeSearchText) {
        this.classId = 1;
        this.presenter = presenter;
        this.limitOrLabel = limitOrLabel;
        this.params = params;
        this.includeSearchText = includeSearchText;
    }

    /**
     * Sets classId 0, the search-text form that ContactsLoader applies near the end of its
     * pipeline.
     */
    public ContactListMapper(boolean includeSearchText, ContactSearchParams params, ContactListPresenter presenter, int limitOrLabel) {
        this.classId = 0;
        this.includeSearchText = includeSearchText;
        this.params = params;
        this.presenter = presenter;
        this.limitOrLabel = limitOrLabel;
    }

    @Override
    public final Object apply(Object obj) {
        int limitOrLabel = this.limitOrLabel;
        ContactListPresenter contactListPresenter = this.presenter;
        boolean includeSearchText = this.includeSearchText;
        ContactSearchParams params = this.params;
        switch (this.classId) {
            case 0: {
                ContactListState state = (ContactListState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                if (includeSearchText) {
                    String str = params.searchText;
                    // Blank or whitespace-only text adds nothing. Otherwise "  555 " is trimmed to
                    // "555". That trimmed value becomes the new entry's mobile number, and its
                    // display text is the string resource formatted with it, or the trimmed text
                    // itself when limitOrLabel is 0.
                    if (!StringsKt.isBlank(str)) {
                        String trimmed = StringsKt.trim((CharSequence) str).toString();
                        String string;
                        if (limitOrLabel != 0) {
                            string = contactListPresenter.context.getString(limitOrLabel, trimmed);
                        } else {
                            string = trimmed;
                        }
                        Intrinsics.checkNotNull(string);
                        // prepend a temporary contact for the typed number
                        state = ContactListState.withContacts(state,
                                CollectionsKt.plus((Collection) u.e_2.v(new ImmutableContact(-1, ContactType2.Temporary, ContactSource.Tcx,
                                ContactKind.ExternalLine, u.e_2.v(new CommunicationInfo(trimmed, CommunicationType.MOBILE)), string, "",
                                string, "", "", "", "", "", "", "", "", "", "", "", "", false, false,
                                null)), (Iterable) state.contacts));
                    }
                }
                return state;
            }
            default: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                ContactsResponse serverResponse = (ContactsResponse) pair.getFirst();
                ContactsResponse androidResponse = (ContactsResponse) pair.getSecond();
                boolean withoutSearchText = !includeSearchText;
                contactListPresenter.getClass();
                LogLevel logLevel = LogLevel.Verbose;
                Logger logger = contactListPresenter.log;
                int compareTo = logger.level.compareTo(logLevel);
                boolean sort = params.sort;
                // The join is logged only when the logger's level is at or below Verbose.
                if (compareTo <= 0) {
                    String message = a2.e_2.m("joining ", serverResponse.contacts.size(), " server contacts + ", androidResponse.contacts.size(),
                            " android contacts, limit = ").append(limitOrLabel).append(", sort = ").append(sort).toString();
                    logger.sink.log(logLevel, ContactListPresenter.TAG, message);
                }
                // Server contacts come first, then Android ones. Without sorting, this order
                // reaches the list unchanged.
                List plus = CollectionsKt.plus((Collection) serverResponse.contacts, (Iterable) androidResponse.contacts);
                if (sort) {
                    plus = CollectionsKt.sortedWith(plus, new ContactOrderComparator(0));
                }
                // Example: 30 server plus 10 Android contacts with limit 32 keep the first 32 of
                // the 40, and with limit 50 the joined list is kept whole. A limit of 0 yields an
                // empty list, and a negative one makes take throw.
                List limited = limitOrLabel < plus.size() ? CollectionsKt.take((Iterable) plus, limitOrLabel) : plus;
                // Each source keeps its own all-loaded flag and cursor position. The fourth
                // argument is the inverse of includeSearchText.
                return new ContactListState(limited, serverResponse.isAllLoaded, androidResponse.isAllLoaded, withoutSearchText,
                        serverResponse.cursorPosition, androidResponse.cursorPosition);
            }
        }
    }
}
