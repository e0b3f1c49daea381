/*
 * Holds the contact list screen's state and forwards SMS start and event calls to an
 * SmsPresenterHolder built around the given SmsPresenter. requestContacts builds a ContactsRequest
 * and pushes it into searchRelay, which passes through j2_2 into contactsSource. setLookup feeds
 * filterRelay into the presenter's search, which produces permissionSource. Both the constructor
 * and createContactsFlow cast presenter to ContactsPresenterImpl. Subscriptions on profile
 * changes, contactsSource and refreshRelay are held in disposables, and g() releases them along
 * with the SMS helper's subscriptions.
 */
package com.telvafen.sipphone.contacts;

import androidx.lifecycle.y0_2;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.chats.sms.SmsPresenterHolder;

import dc.z_2;

import fc.c1_2;
import fc.c2_2;
import fc.k0_2;
import fc.r1_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Set;

import l9.SmsActions;
import l9.SmsPresenter;

import q9.v_2;

import r9.ContactFilter;
import r9.ContactSorting;
import r9.ContactsPresenter;
import r9.ContactsPresenterImpl;
import r9.ContactsRequest;
import r9.g2_2;
import r9.j2_2;
import r9.r0_2;

import rc.b_2;
import rc.f_2;

import tb.u;

import uc.t_2;

import vc.q_2;
import vc.s_2;

public final class ContactsViewModel extends y0_2 implements SmsActions {
    public static final String TAG = "VoipApp.".concat("ContactsViewModel");
    public final ContactsPresenter presenter;
    public final ProfileRegistry profileRegistry;
    public final Logger log;
    public final SmsPresenterHolder smsHelper;
    public final b_2 searchRelay;
    public final r1_2 contactsSource;
    public final b_2 selectionRelay;
    public final c1_2 selectionState;
    public final f_2 lookupRelay;
    public final b_2 filterRelay;
    public final b_2 refreshRelay;
    public final f_2 clearRelay;
    public final b_2 sortRelay;
    public final r1_2 permissionSource;
    public final ub.b_2 disposables;

    public ContactsViewModel(ContactsPresenter presenter,
                             SmsPresenter smsPresenter,
                             ProfileRegistry profileRegistry,
                             Logger log) {
        this.presenter = presenter;
        this.profileRegistry = profileRegistry;
        this.log = log;
        this.smsHelper = new SmsPresenterHolder(smsPresenter);
        this.searchRelay = b_2.h0();

        c2_2 cachedContacts = searchRelay
                .V(new j2_2(this, 1))
                .M();
        this.contactsSource = new r1_2(cachedContacts);
        this.selectionRelay = b_2.i0(q_2.a);
        this.selectionState = selectionRelay.D();
        this.lookupRelay = new f_2();
        this.filterRelay = b_2.h0();
        this.refreshRelay = b_2.h0();
        this.clearRelay = new f_2();
        this.sortRelay = b_2.i0(ContactSorting.DEFAULT);

        // The cast throws ClassCastException unless presenter is a ContactsPresenterImpl.
        c2_2 permissionStream = ((ContactsPresenterImpl) presenter)
                .search(filterRelay)
                .M();
        this.permissionSource = new r1_2(permissionStream);
        this.disposables = new ub.b_2(0);

        // Profile changes go to g2_2 with 0 and refresh values to g2_2 with 1. contactsSource is
        // subscribed as well, so the j2_2 step runs for each request pushed into searchRelay.
        disposables.a(profileRegistry
                .profileChanges()
                .R(new g2_2(this, 0)));
        disposables.a(contactsSource.Q());
        disposables.a(refreshRelay.R(new g2_2(this, 1)));
    }

    // Bits of mask select default values for the omitted arguments.
    public static void requestContacts(ContactsViewModel model,
                                       int requestType,
                                       Integer filterId,
                                       boolean firstFlag,
                                       boolean secondFlag,
                                       boolean thirdFlag,
                                       boolean fourthFlag,
                                       int count,
                                       u permissions,
                                       Set excludeContacts,
                                       int mask) {
        // Only bits 0x10 to 0x100 are checked, so requestType, filterId and both of the first two
        // flags always come from the arguments. For example, mask 0x50 forces thirdValue to false
        // and countValue to 10, and keeps the passed fourthFlag, permissions and exclusions.
        boolean thirdValue = (mask & 0x10) != 0 ? false : thirdFlag;
        boolean fourthValue = (mask & 0x20) != 0 ? true : fourthFlag;
        int countValue = (mask & 0x40) != 0 ? 10 : count;
        u permissionsValue = (mask & 0x80) != 0 ? u.i(Boolean.FALSE) : permissions;
        Set exclusions = (mask & 0x100) != 0 ? s_2.a : excludeContacts;

        // A null filterId means the request carries no filter. Otherwise the id is wrapped with
        // the fixed name "static_filter".
        ContactFilter filter = filterId != null ? new ContactFilter(filterId.intValue(), "static_filter") : null;
        ContactsRequest request = new ContactsRequest(requestType,
                filter,
                firstFlag,
                secondFlag,
                thirdValue,
                fourthValue,
                countValue,
                permissionsValue,
                exclusions);
        model.searchRelay.d(request);
    }

    /**
     * Searches on a stream made from an empty string rather than on filterRelay, so the result
     * does not follow setLookup. That stream is then passed through k0_2 and bc.u with v_2.D and
     * bound to the presenter through r0_2.
     */
    public final z_2 createContactsFlow() {
        ContactsPresenterImpl presenterImpl = (ContactsPresenterImpl) this.presenter;
        r1_2 contactsFlow = presenterImpl.search(Observable.F(""));
        k0_2 firstContacts = new k0_2(contactsFlow);
        v_2 contactsMapper = v_2.D;
        return new bc.u(firstContacts, 7, contactsMapper).e(
                new r0_2(presenterImpl, 1));
    }

    public final void setSelection(List selection) {
        b_2 event = selectionRelay;
        event.d(selection);
    }

    /**
     * Despite the name, this pushes t_2.a into clearRelay and leaves selectionRelay untouched.
     */
    public final void clearSelection() {
        t_2 filterInput = t_2.a;
        clearRelay.d(filterInput);
    }

    /**
     * The lookup string goes into filterRelay, the input to the presenter search behind
     * permissionSource.
     */
    public final void setLookup(String lookup) {
        b_2 event = filterRelay;
        event.d(lookup);
    }

    @Override
    public final Observable smsEvents() {
        return this.smsHelper.smsEvents();
    }

    @Override
    public final void g() {
        // Both subscription holders are released: the SMS helper's and this view model's own
        // disposables.
        this.smsHelper.subscriptions.c();
        this.disposables.c();
    }

    @Override
    public final void startSms(String number, String name) {
        this.smsHelper.startSms(number, name);
    }
}
