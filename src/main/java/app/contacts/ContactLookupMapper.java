/*
 * RxJava mapping function with two behaviours chosen by kind, both resolving a contact for
 * phoneNumber through the owning ContactListHelper's services. Kind 0 takes an Optional contact
 * already found. If one is present it is returned in a Single; otherwise the helper's Android
 * contacts provider is searched by number. Any other kind takes a CRM search response and returns
 * an Optional contact built from its first entry, but only if one of that entry's numbers matches
 * phoneNumber after normalization. Debug logging goes to the app logger or, when none is set, to
 * android.util.Log.
 */
package app.contacts;

import android.util.Log;

import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.ResponseSearchCrmContacts;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ImmutableContact;

import app.calls.NumberSanitizer;
import app.core2.AppLog;
import app.core2.LogLevel;
import le.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import yd.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

public final class ContactLookupMapper implements Function {
    /**
     * 0 selects the Optional-contact branch; every other value selects the search-response branch.
     */
    public final int kind;
    public final String phoneNumber;
    public final ContactListHelper owner;

    public ContactLookupMapper(ContactListHelper owner, String phoneNumber, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object apply(Object value) {
        final String number = phoneNumber;
        final ContactListHelper helper = owner;
        // Kind 0 returns a Single and the other kind returns a bare Optional, so each must be used
        // with an operator that expects that return type.
        final Optional contactsResult;
        switch (kind) {
            case 0:
                contactsResult = ((Optional) value);
                Intrinsics.checkNotNullParameter(contactsResult, "contactResult");
                if (contactsResult.isPresent()) {
                    Logger logger = AppLog.logger;
                    final String tag = ContactListHelper.TAG;
                    final LogLevel debugLevel = LogLevel.Debug;
                    // Two level checks: the global AppLog.level first, then, when a logger is set,
                    // that logger's own level. Both must allow Debug.
                    if (AppLog.level.compareTo(debugLevel) <= 0) {
                        Logger logger2 = AppLog.logger;
                        if (logger2 != null) {
                            if (logger2.level.compareTo(debugLevel) <= 0) {
                                String logMessage =
                                        "resolved MyPhone Contact: " + ((ImmutableContact) contactsResult.get()).getDisplayName() + ", pic = " + ((ImmutableContact) contactsResult.get()).getPictureUrl();
                                logger2.compositeSink.log(debugLevel, tag, logMessage);
                            }
                        } else {
                            // With no logger set, the message goes to android.util.Log at priority
                            // 3, which is Log.DEBUG.
                            Log.println(3, tag, "resolved MyPhone Contact: " + ((ImmutableContact) contactsResult.get()).getDisplayName() + ", pic = " + ((ImmutableContact) contactsResult.get()).getPictureUrl());
                        }
                    }
                    // The Optional that came in is passed on unchanged.
                    return Single.just(contactsResult);
                } else {
                    Logger logger = AppLog.logger;
                    final String tag = ContactListHelper.TAG;
                    final LogLevel debugLevel = LogLevel.Debug;
                    if (AppLog.level.compareTo(debugLevel) <= 0) {
                        Logger logger2 = AppLog.logger;
                        if (logger2 != null) {
                            if (logger2.level.compareTo(debugLevel) <= 0) {
                                logger2.compositeSink.log(debugLevel, tag, "resolve MyPhone Contact: not found");
                            }
                        } else {
                            Log.println(3, tag, "resolve MyPhone Contact: not found");
                        }
                    }

                    // The cast requires androidContacts to be an AndroidContactsProvider, and
                    // findByNumber gets phoneNumber without normalization.
                    return ((AndroidContactsProvider) helper.androidContacts).findByNumber(number);

                }
            default:
                final ResponseSearchCrmContacts resp = (ResponseSearchCrmContacts) value;
                Intrinsics.checkNotNullParameter(resp, "resp");
                var entries = resp.getEntriesList();
                Intrinsics.checkNotNullExpressionValue(entries, "getEntriesList(...)");
                // Only the first entry is tried, so later entries are ignored even if their
                // numbers match. An empty list leaves result null, which becomes an empty Optional
                // below.
                Contact contact = (Contact) CollectionsKt.firstOrNull(entries);
                Object result = null;
                if (contact != null) {
                    NumberSanitizer sanitizer = helper.numberSanitizer;
                    Object matched = null;
                    Intrinsics.checkNotNullParameter(sanitizer, "<this>");
                    Intrinsics.checkNotNullParameter(number, "number");
                    // The input is normalized once and compared with each normalized field using
                    // String.equals. Two spellings of a number match only if normalizeNumber maps
                    // both to the same string.
                    var normalized = sanitizer.normalizeNumber(number);
                    var mainNumber = contact.getNumber();
                    Intrinsics.checkNotNullExpressionValue(mainNumber, "getNumber(...)");
                    // Checks the main number, then data fields 0 to 4 and 6 to 9 in that order;
                    // the first equal one ends the chain and keeps the contact.
                    if (!sanitizer.normalizeNumber(mainNumber).equals(normalized)) {
                        var address0 = contact.getAddressNumberOrData0();
                        Intrinsics.checkNotNullExpressionValue(address0, "getAddressNumberOrData0(...)");
                        if (!sanitizer.normalizeNumber(address0).equals(normalized)) {
                            var address1 = contact.getAddressNumberOrData1();
                            Intrinsics.checkNotNullExpressionValue(address1, "getAddressNumberOrData1(...)");
                            if (!sanitizer.normalizeNumber(address1).equals(normalized)) {
                                var address2 = contact.getAddressNumberOrData2();
                                Intrinsics.checkNotNullExpressionValue(address2, "getAddressNumberOrData2(...)");
                                if (!sanitizer.normalizeNumber(address2).equals(normalized)) {
                                    var address3 = contact.getAddressNumberOrData3();
                                    Intrinsics.checkNotNullExpressionValue(address3, "getAddressNumberOrData3(...)");
                                    if (!sanitizer.normalizeNumber(address3).equals(normalized)) {
                                        var address4 = contact.getAddressNumberOrData4();
                                        Intrinsics.checkNotNullExpressionValue(address4, "getAddressNumberOrData4(...)");
                                        if (!sanitizer.normalizeNumber(address4).equals(normalized)) {
                                            var address6 = contact.getAddressNumberOrData6();
                                            Intrinsics.checkNotNullExpressionValue(address6, "getAddressNumberOrData6(...)");
                                            if (!sanitizer.normalizeNumber(address6).equals(normalized)) {
                                                var address7 = contact.getAddressNumberOrData7();
                                                Intrinsics.checkNotNullExpressionValue(address7, "getAddressNumberOrData7(...)");
                                                if (!sanitizer.normalizeNumber(address7).equals(normalized)) {
                                                    var address8 = contact.getAddressNumberOrData8();
                                                    Intrinsics.checkNotNullExpressionValue(address8, "getAddressNumberOrData8(...)");
                                                    if (!sanitizer.normalizeNumber(address8).equals(normalized)) {
                                                        var address9 = contact.getAddressNumberOrData9();
                                                        Intrinsics.checkNotNullExpressionValue(address9, "getAddressNumberOrData9(...)");
                                                        if (!sanitizer.normalizeNumber(address9).equals(normalized)) {
                                                            // No field matched, so the entry is dropped and the
                                                            // result becomes an empty Optional.
                                                            contact = null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                    if (contact != null) {
                        DataSource contactsService = helper.contactsService;
                        Contact contactSource = contact;
                        ContactsService service = (ContactsService) contactsService;
                        // The matching entry is converted by the helper's contactsService, which
                        // must be a ContactsService for this cast to hold.
                        matched = Optional.of(service.toImmutableContact(contactSource));
                    }

                    if (matched != null) {
                        result = matched;
                    } else {
                        result = Optional.empty();
                        Intrinsics.checkNotNullExpressionValue(result, "empty(...)");
                    }
                }
                // Reached only when the entry list was empty, so result was never set.
                if (result == null) {
                    result = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(result, "empty(...)");
                }
                return (Optional) result;
        }

    }
}
