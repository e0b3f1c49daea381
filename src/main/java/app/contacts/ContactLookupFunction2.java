/*
 * Turns one stage of a contact lookup into the next RxJava Single of an Optional contact, with the
 * stage chosen by the kind set at construction. Kind 0 receives the Optional from the MyPhone
 * e-mail lookup. It passes a present contact through; otherwise it falls back to the Android
 * address book, using the stored text as an e-mail. Kind 1 receives the conference gateway string.
 * It either builds a conference pseudo-contact for the stored number or queries LookupService by
 * that number. Other kinds are fed Unit; they search remote contacts by the stored text when the
 * account settings allow, and otherwise yield an empty Optional.
 */
package app.contacts;

import android.util.Log;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;

import java.util.List;
import java.util.Optional;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.ixtaren.ContactKind;
import app.myphone.RemoteContactDataSource;
import app.myphone.SearchCacheKey;
import app.push.AccountConfig;
import app.text.TextConcat;
import app.util.ListUtils;
import le.Intrinsics;

public final class ContactLookupFunction2 implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final String query;
    public final ContactListHelper helper;

    /**
     * This constructor always builds kind 1, the number-resolution stage that
     * EmailContactLookupFunction chains after the system extensions' state.
     */
    public ContactLookupFunction2(String query, ContactListHelper contactListHelper) {
        this.kind = 1;
        this.query = query;
        this.helper = contactListHelper;
    }

    /**
     * The same query field holds an e-mail for kind 0, a number for kind 1 and search text for
     * other kinds.
     */
    public ContactLookupFunction2(ContactListHelper contactListHelper, String str, int i5) {
        this.kind = i5;
        this.helper = contactListHelper;
        this.query = str;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.query;
        ContactListHelper contactListHelper = this.helper;
        switch (this.kind) {
            case 0: {
                Optional optional = (Optional) obj;
                Intrinsics.e(optional, "contactResult");
                io.reactivex.rxjava3.core.Single result;
                // A contact found by the MyPhone lookup is returned as is, and the Android
                // address-book search is skipped.
                if (optional.isPresent()) {
                    Logger defaultLogger = AppLog.logger;
                    String tag = ContactListHelper.TAG;
                    LogLevel level = LogLevel.Debug;
                    // The contact's display name and picture URL are logged only when debug output
                    // passes both level checks. In the fallback, priority 3 is Log.DEBUG.
                    if (AppLog.level.compareTo(level) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(level) <= 0) {
                                String message = TextConcat.join("resolved MyPhone Contact: ",
                                        ((ImmutableContact) optional.get()).getDisplayName(), ", pic = ",
                                        ((ImmutableContact) optional.get()).getPictureUrl());
                                logger.sink.write(level, tag, message);
                            }
                        } else {
                            Log.println(3, tag,
                                    TextConcat.join("resolved MyPhone Contact: ",
                                    ((ImmutableContact) optional.get()).getDisplayName(), ", pic = ",
                                    ((ImmutableContact) optional.get()).getPictureUrl()));
                        }
                    }
                    result = io.reactivex.rxjava3.core.Single.just(optional);
                } else {
                    Logger defaultLogger = AppLog.logger;
                    String tag = ContactListHelper.TAG;
                    LogLevel level = LogLevel.Debug;
                    if (AppLog.level.compareTo(level) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(level) <= 0) {
                                logger.sink.write(level, tag, "resolve MyPhone Contact: not found");
                            }
                        } else {
                            Log.println(3, tag, "resolve MyPhone Contact: not found");
                        }
                    }
                    // The cast assumes the helper's Android contacts source is an
                    // AndroidContactsProvider.
                    AndroidContactsProvider androidContactsProvider = (AndroidContactsProvider) contactListHelper.androidContacts;
                    Intrinsics.e(str, "email");
                    ContactLookupSupplier contactLookupSupplier = new ContactLookupSupplier(str, androidContactsProvider, 0);
                    io.reactivex.rxjava3.core.Single androidLookup = new id.y0_2(2, contactLookupSupplier);
                    // subscribeOn makes the Android address-book query start on the main thread
                    // when the returned Single is subscribed.
                    result = androidLookup.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                }
                return result;
            }
            case 1: {
                String gateway = (String) obj;
                Intrinsics.e(gateway, "confGateway");
                io.reactivex.rxjava3.core.Single result;
                // a number equal to the conference gateway, or starting with it plus "**", is shown as a conference
                if (gateway.length() > 0 && (Intrinsics.a(str, gateway) || ue.q_2.W(str, gateway.concat("**"), false))) {
                    String string = contactListHelper.context.getString(R.string.title_conference);
                    Intrinsics.d(string, "getString(...)");
                    ContactType2 contactType2 = ContactType2.LocalUser;
                    ContactSource contactSource = ContactSource.Tcx;
                    ContactKind contactKind = ContactKind.Conference;
                    Object companion = CommunicationInfo.Companion;
                    CommunicationType communicationType = CommunicationType.EXTENSION;
                    String number = this.query;
                    List list = ListUtils.listOf(new CommunicationInfo(number, communicationType));
                    // The initial is the first character of the localized conference title, or
                    // empty when no character is available.
                    Character firstChar = ue.i.a0(string);
                    String initial;
                    if (firstChar == null || (initial = firstChar.toString()) == null) {
                        initial = "";
                    }
                    // The pseudo-contact is built in memory with no lookup. Its only
                    // CommunicationInfo is the stored number typed EXTENSION, and its display text
                    // is the conference title.
                    result = io.reactivex.rxjava3.core.Single.just(Optional.of(new ImmutableContact(-1, contactType2, contactSource, contactKind, list, string, initial, string, "",
                            "", "", "", "", "", "", "", "", number, "", "", false, false, null)));
                } else {
                    Logger defaultLogger = AppLog.logger;
                    String tag = ContactListHelper.TAG;
                    LogLevel level = LogLevel.Debug;
                    if (AppLog.level.compareTo(level) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(level) <= 0) {
                                String message = ValueUtils.concat("resolve MyPhone Contact: number = ", str);
                                logger.sink.write(level, tag, message);
                            }
                        } else {
                            Log.println(3, tag, "resolve MyPhone Contact: number = " + str);
                        }
                    }
                    // The cast assumes the helper's lookupService is a LookupService. The lookup
                    // result is then mapped through ContactLookupMapper kind 0 for this number.
                    LookupService lookupService = (LookupService) contactListHelper.lookupService;
                    Intrinsics.e(str, "number");
                    io.reactivex.rxjava3.core.Single lookup = lookupService.lookup(str, false);
                    ContactLookupMapper contactLookupMapper = new ContactLookupMapper(contactListHelper, str, 0);
                    result = new jd.g_2(lookup, contactLookupMapper, 0);
                }
                return result;
            }
            default: {
                Intrinsics.e((kotlin.Unit) obj, "it");
                // Without a connection there is no account config, which leaves remote search on.
                AccountConfig accountConfig = contactListHelper.myPhoneController.getConnection() != null ? contactListHelper.myPhoneController.getConnection().accountConfig : null;
                boolean remoteSearch;
                // crmSearchEnabled decides only when the account has searchSettings. For example,
                // searchSettings true with crmSearchEnabled false yields an empty Optional, while
                // searchSettings false searches regardless.
                if (accountConfig != null && accountConfig.searchSettings) {
                    remoteSearch = accountConfig.crmSearchEnabled;
                } else {
                    remoteSearch = true;
                }
                io.reactivex.rxjava3.core.Single result;
                if (remoteSearch) {
                    RemoteContactDataSource remoteContacts = (RemoteContactDataSource) contactListHelper.contactsRequester;
                    Intrinsics.e(str, "searchText");
                    // The request is fetched by a SearchCacheKey built from the text and 1, and
                    // its response is mapped through ContactLookupMapper kind 1.
                    SearchCacheKey searchCacheKey = new SearchCacheKey(str, 1);
                    result = remoteContacts.requests.get(searchCacheKey).map(new ContactLookupMapper(contactListHelper, str, 1));
                } else {
                    // An empty Optional keeps the chain's result type, so callers see "not found"
                    // rather than an error.
                    result = io.reactivex.rxjava3.core.Single.just(Optional.empty());
                }
                return result;
            }
        }
    }
}
