/*
 * Supplies the Rx functions that drive a contact list presenter's loading: choosing which
 * phonebook filters apply, following registration changes, and folding loaded pages into a mutable
 * contact state. The single-argument apply dispatches on the variant. Variant 2 switchMaps the
 * service's registration stream through variant 1, which maps distinct registration values through
 * variant 0, so each instance builds the next. The two-argument apply merges a page into the
 * state, and the default branch of the single-argument apply turns that state into an immutable
 * ContactListState snapshot; both expect to run on the Rx single thread.
 */
package app.contacts;

import app.core2.LogLevel;
import app.rx.RxThreads;
import app.util.AssertUtils;
import app.util.CommonUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.util.asserts.Asserts;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public final class ContactPageLoader implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiFunction {

    public final int variant;

    public final ContactListPresenter presenter;


    public ContactPageLoader(ContactListPresenter contactListPresenter, int i) {
        this.variant = i;
        this.presenter = contactListPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:

                boolean mergeOnlyFavorites = ((Boolean) obj).booleanValue();
                Object phonebookFilters = mergeOnlyFavorites  ? presenter.visiblePhonebooks : presenter.allPhonebooks;

                return phonebookFilters;


            case 1:
                boolean mergeOnlyFavorites2 = ((Boolean) obj).booleanValue();
                ContactListPresenter presenter = this.presenter;

                Observable observable;
                // With true, the current phonebookFilters are emitted once; with false, the result
                // follows registration events, so a new filter value comes only after the mapped
                // registration value changes.
                if (mergeOnlyFavorites2) {
                    observable = Observable.just(presenter.phonebookFilters);
                } else {
                    Observable stateReplay = CommonUtils.observeRegistrationEvents(presenter.myPhoneController).map(PhoneFunctions.PARAMS_ENABLED);
                    x7.e_2 scheduler = bd.f_2.a;
                    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged observable1 = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(stateReplay, scheduler, bd.f_2.h);
                    ContactListPresenter contactListPresenter = presenter;
                    Observable g = observable1.map(new ContactPageLoader(contactListPresenter, 0));
                    observable=  g;
                }

                return observable;


            case 2:
                le.h_2.e((kotlin.Unit) obj, "it");
                ContactListPresenter presenter1 = this.presenter;
                // switchMap drops the inner stream of the previous registration value whenever the
                // registration stream emits, so only the latest filters are followed.
                return ((ContactsService) presenter1.contactsService).registrationStream.switchMap(new ContactPageLoader(presenter1, 1));
            case 3:
                kotlin.Unit mIt = (kotlin.Unit) obj;
                le.h_2.e(mIt, "it");
                Observable d = CommonUtils.observeRegistrationEvents(this.presenter.myPhoneController);
                // Takes element 0, so the result is a Single that holds just the first
                // registration event after subscription.
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle obs = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(d, 0L, null);
                return obs;
            default:

                MutableContactState cs = (MutableContactState) obj;
                le.h_2.e(cs, "mutableState");
                ContactListPresenter presenter2 = this.presenter;


                Asserts asserts2 = presenter2.asserts;
                String tag2 = ContactListPresenter.TAG;
                // The contact state is meant to be touched only on the Rx single thread; any other
                // thread is reported through AssertUtils.fail.
                if (!RxThreads.isSingleThread()) {
                    AssertUtils.fail("not the `single` thread", asserts2, tag2,
                            "Contacts are supposed to be maintained on the Rx Single scheduler");
                }
                ArrayList mutableList = cs.contacts;
                boolean allLoaded = cs.serverContactsLoaded;
                boolean allLoaded2 = cs.androidContactsLoaded;
                boolean allLoaded3 = cs.crmContactsLoaded;
                int serverCursorPosition = cs.serverCursorPosition;
                int androidCursorPosition = cs.androidCursorPosition;

                // The snapshot carries the state's list contents, three loaded flags and two
                // cursor positions; there is no cursor field for CRM.
                ContactListState contactListState = new ContactListState(yd.m_2.u0(mutableList), allLoaded, allLoaded2, allLoaded3, serverCursorPosition, androidCursorPosition);

                return contactListState;

        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Merges one loaded page into the accumulated state: contacts are added by identity match,
        // and then the page's flags and cursors replace the state's.
        MutableContactState cs = (MutableContactState) obj;
        ContactListState page = (ContactListState) obj2;
        le.h_2.e(cs, "mutableState");
        le.h_2.e(page, "page");
        ContactListPresenter presenter = this.presenter;

        Asserts asserts = presenter.asserts;
        String str = ContactListPresenter.TAG;
        if (!RxThreads.isSingleThread()) {
            AssertUtils.fail("not the `single` thread", asserts, str,
                    "Contacts are supposed to be maintained on the Rx Single scheduler");
        }

        LogLevel logLevel = LogLevel.Debug;
        Logger log = cs.log;
        if (log.level.compareTo(logLevel) <= 0) {
            log.compositeSink.log(logLevel, str, "merge page");
        }

        Iterable<ImmutableContact> iterable = (List<ImmutableContact>) page.contacts;

        for (ImmutableContact immutableContact : iterable) {

            LabeledId labeledId = ContactListPresenter.defaultPhonebook;
            ContactIdentityMatcher r6 = new ContactIdentityMatcher(immutableContact, 1);

            // A contact takes the place of a matching entry, or is appended when none exists, so
            // the existing order is kept.
            ArrayList contacts = cs.contacts;
            // add the contact only if no matching one is already present
            if (!a0.e_2.F(contacts, immutableContact, r6)) {
                contacts.add(immutableContact);
        }

        }
        // Flags are overwritten, not combined: e.g. a state with serverContactsLoaded true, merged
        // with a page holding false, ends with false.
        cs.serverContactsLoaded=page.serverContactsLoaded;
        cs.androidContactsLoaded=page.androidContactsLoaded;
        cs.crmContactsLoaded=page.crmContactsLoaded;

        cs.serverCursorPosition = page.serverCursorPosition;
        cs.androidCursorPosition=page.androidCursorPosition;


        // Returns the same instance it received, now mutated, rather than a new state.
        return cs;
    }
}
