/*
 * Packs thirty small RxJava operators into one class, each a shared instance whose caseIndex
 * selects the branch that runs. test serves the predicate cases and the one-argument apply serves
 * the mapping cases. The two-argument apply is a reducer that ignores caseIndex altogether. An
 * index used through the wrong method falls into that method's default branch, so each instance
 * works only through the interface its case is written for. Several state mappers route a
 * MyPhoneState subject back through other instances here (TO_SETTINGS, EXTENSION_ALLOWED,
 * PARAMS_ENABLED). The second block of constants are aliases to the same objects.
 */
package app.contacts;

import android.net.Uri;
import phonebook.PhonebookType;

import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.chats.sms.CreateSmsBinder;
import com.telvafen.sipphone.contacts.Contact;
import com.telvafen.sipphone.contacts.ImmutableContact;

import app.myphone.MyPhoneState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneFunctions implements Predicate, Function, BiFunction {

    /**
     * Fixed per instance; the same index picks a branch in test and in the one-argument apply.
     */
    public final int caseIndex;

    public PhoneFunctions(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public boolean test(final Object obj) {
        switch (caseIndex) {
            case 0:
                // Unlike the other predicates, this one has no null check, so a null input throws
                // a NullPointerException from the cast call.
                return ((Optional<?>) obj).isPresent();
            case 4: {
                Intrinsics.checkNotNullParameter(obj, "it");
                // An id of -1 marks a contact without an id: cases 4 and 7 keep contacts that have
                // an id, and case 5 keeps those that do not.
                return ((ImmutableContact) obj).getId() != -1;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((ImmutableContact) obj).getId() == -1;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((ImmutableContact) obj).getId() != -1;
            }
            case 8: {
                // Inverts a Boolean; a null value throws when it is unboxed.
                return !((Boolean) obj);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((ContactsResponse) obj).isAllLoaded;
            }
            case 17: {
                return (Boolean) obj;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((ContactsResponse) obj).isAllLoaded;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(obj, "contact");
                // Case 22 keeps non-internal contacts; the default branch (index 24 or any
                // unlisted index) keeps internal ones.
                return !((ImmutableContact) obj).getContactType().isInternal();
            }
            default: {
                Intrinsics.checkNotNullParameter(obj, "contact");
                return ((ImmutableContact) obj).getContactType().isInternal();
            }
        }
    }


    @Override
    public Object apply(final Object obj) {
        switch (caseIndex) {
            case 1: {
                // Optional.get throws on an empty Optional, so this case expects only the present
                // values that case 0 lets through.
                Object throwable = ((Optional<?>) obj).get();
                return (Throwable) throwable;
            }
            case 3: {
                final kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                final Uri contentUri = (Uri) pair.getFirst();
                Uri uri = (Uri) pair.getSecond();
                // Example: a pair (contentUri, Uri.EMPTY) yields contentUri, and a pair
                // (contentUri, u) with any other u yields u.
                if (Intrinsics.areEqual(uri, Uri.EMPTY))
                    uri = null;
                return uri != null ? uri : contentUri;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((ImmutableContact) obj).getMainNumber();
            }
            case 9: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return Optional.of((ImmutableContact) obj);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(obj, "it");
                // Cases 11 and 20 build the same state, passing the response's contacts,
                // all-loaded flag and cursor position, with two true flags and a final 0.
                return new ContactListState(((ContactsResponse) obj).contacts, ((ContactsResponse) obj).isAllLoaded, true, true, ((ContactsResponse) obj).cursorPosition, 0);
            }
            case 12: {
                Intrinsics.checkNotNullParameter((kotlin.Pair) obj, "it");
                // Cases 12 and 13 drop the value and emit Unit, which turns any emission into a
                // bare signal.
                return Unit.INSTANCE;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((ResponseSystemParameters) obj).getOptions();
            }
            case 15: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((ResponseSystemParameters) obj).getSettings();
            }
            case 16: {
                final MyPhoneState state = (MyPhoneState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                final PhoneFunctions mapper = PhoneFunctions.TO_SETTINGS;
                // Every new value of the system-parameters subject is mapped to its settings
                // through case 15.
                return state.systemParamsSubject.map(mapper);
            }
            case 18: {
                final List filters = (List) obj;
                Intrinsics.checkNotNullParameter(filters, "filters");
                LabeledId defaultFilter = ContactListPresenter.defaultPhonebook;
                // Example: if the filters contain ContactListPresenter.defaultPhonebook, the
                // result is a Maybe of it; otherwise the result is gd.f_2.a.
                final boolean hasDefault = CollectionsKt.contains((Iterable) filters, defaultFilter);
                io.reactivex.rxjava3.core.Maybe maybe = null;
                if (!hasDefault)
                    defaultFilter = null;
                if (defaultFilter != null)
                    maybe = io.reactivex.rxjava3.core.Maybe.just(defaultFilter);
                return maybe == null ? gd.f_2.a : maybe;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return new ContactListState(((ContactsResponse) obj).contacts, ((ContactsResponse) obj).isAllLoaded, true, true, ((ContactsResponse) obj).cursorPosition, 0);
            }
            case 21: {
                Object number = ((kotlin.Pair) obj).getFirst();
                Object name = ((kotlin.Pair) obj).getSecond();
                // The first element of the pair is the number and the second is the name; the
                // third constructor argument is always false in both SMS cases.
                return new CreateSmsBinder.Params((String) number, (String) name, false);
            }
            case 23: {
                Intrinsics.checkNotNullParameter(obj, "contact");
                return new CreateSmsBinder.Params(((ImmutableContact) obj).getMainNumber(), ((ImmutableContact) obj).getDisplayName(), false);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((ResponseSystemParameters) obj).getSettings();
            }
            case 26: {
                final kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                final MyExtensionInfo extensionInfo = (MyExtensionInfo) pair.getFirst();
                final ResponseSystemParameters systemParams = (ResponseSystemParameters) pair.getSecond();
                // True only when the extension is enabled and allowed and the system parameters
                // are not disabled; for example, enabled and allowed with disabled set gives
                // false.
                return extensionInfo.isEnabled() && extensionInfo.isAllowed() && !systemParams.isDisabled();
            }
            case 27: {
                final MyPhoneState state = (MyPhoneState) obj;
                Intrinsics.checkNotNullParameter(state, "myPhoneState");
                final io.reactivex.rxjava3.subjects.BehaviorSubject source1 = state.extensionInfoSubject;
                Intrinsics.checkNotNullParameter(source1, "source1");
                final io.reactivex.rxjava3.subjects.BehaviorSubject source2 = state.systemParamsSubject;
                Intrinsics.checkNotNullParameter(source2, "source2");
                // combineLatest emits only after both subjects have a value. EXTENSION_ALLOWED
                // casts each combined value to a Pair of extension info and system parameters, so
                // the combiner must yield that shape.
                return Observable.combineLatest(source1, source2, pd.a_2.c).map(EXTENSION_ALLOWED);
            }
            case 28: {
                Intrinsics.checkNotNullParameter(obj, "sysParams");
                // The same three-flag rule as case 26, applied to the system parameters alone.
                return ((ResponseSystemParameters) obj).isEnabled() && ((ResponseSystemParameters) obj).isAllowed() && !((ResponseSystemParameters) obj).isDisabled();
            }
            default: {
                final MyPhoneState state = (MyPhoneState) obj;
                Intrinsics.checkNotNullParameter(state, "myPhoneState");
                final PhoneFunctions mapper = PhoneFunctions.PARAMS_ENABLED;
                // Index 29 and any unlisted index map the system-parameters subject through case
                // 28.
                return state.systemParamsSubject.map(mapper);
            }
        }
    }


    @Override
    public Object apply(final Object acc, final Object cur) {

        // The accumulator must be a SortedMap keyed by phonebook, or the cast throws.
        final Map map = (SortedMap) acc;
        CreateContactResult current = (CreateContactResult) cur;

        Intrinsics.checkNotNullParameter(map, "acc");
        Intrinsics.checkNotNullParameter(current, "cur");

        final PhonebookType phonebook = current.phonebook;
        // Null the first time a phonebook appears, which skips the reload rule below.
        final CreateContactResult previous = (CreateContactResult) map.get(phonebook);
        final Started started = Started.INSTANCE;

        // A fresh start following a finished entry of the same phonebook is marked as a reload
        if (Intrinsics.areEqual(current.status, started) && previous != null && !Intrinsics.areEqual(previous.status, started)) {
            final Reloading reloading = Reloading.INSTANCE;
            Intrinsics.checkNotNullParameter(phonebook, "phonebook");
            final Contact contact = current.contact;
            Intrinsics.checkNotNullParameter(contact, "contact");
            final Uri avatar = current.avatar;
            Intrinsics.checkNotNullParameter(avatar, "avatar");
            // Example: if the map holds phonebook A with a finished status and A arrives Started
            // again, the stored entry becomes Reloading; if the earlier A entry was still Started,
            // the new one stays Started.
            current = new CreateContactResult(phonebook, contact, avatar, reloading);
        }

        // The map is changed in place and returned, so every step of the reduction works on one
        // map that keeps only the latest result per phonebook.
        map.put(phonebook, current);
        return map;
    }

    /**
     * One shared instance per case; the number passed to each constructor is the caseIndex that
     * picks its branch.
     */
    public static final PhoneFunctions IS_PRESENT = new PhoneFunctions(0);
    public static final PhoneFunctions TO_THROWABLE = new PhoneFunctions(1);
    public static final PhoneFunctions MERGE_BY_PHONEBOOK = new PhoneFunctions(2);
    public static final PhoneFunctions TO_AVATAR_URI = new PhoneFunctions(3);
    public static final PhoneFunctions HAS_ID = new PhoneFunctions(4);
    public static final PhoneFunctions HAS_NO_ID = new PhoneFunctions(5);
    public static final PhoneFunctions TO_MAIN_NUMBER = new PhoneFunctions(6);
    public static final PhoneFunctions IS_STORED = new PhoneFunctions(7);
    public static final PhoneFunctions IS_FALSE = new PhoneFunctions(8);
    public static final PhoneFunctions TO_OPTIONAL = new PhoneFunctions(9);
    public static final PhoneFunctions IS_ALL_LOADED = new PhoneFunctions(10);
    public static final PhoneFunctions TO_LIST_STATE = new PhoneFunctions(11);
    public static final PhoneFunctions PAIR_TO_UNIT = new PhoneFunctions(12);
    public static final PhoneFunctions CHANGE_TO_UNIT = new PhoneFunctions(13);
    public static final PhoneFunctions TO_OPTIONS = new PhoneFunctions(14);
    public static final PhoneFunctions TO_SETTINGS = new PhoneFunctions(15);
    public static final PhoneFunctions STATE_TO_SETTINGS = new PhoneFunctions(16);
    public static final PhoneFunctions IS_TRUE = new PhoneFunctions(17);
    public static final PhoneFunctions TO_DEFAULT_FILTER = new PhoneFunctions(18);
    public static final PhoneFunctions ALL_LOADED = new PhoneFunctions(19);
    public static final PhoneFunctions LIST_STATE = new PhoneFunctions(20);
    public static final PhoneFunctions PAIR_TO_SMS_PARAMS = new PhoneFunctions(21);
    public static final PhoneFunctions IS_NOT_INTERNAL = new PhoneFunctions(22);
    public static final PhoneFunctions CONTACT_TO_SMS_PARAMS = new PhoneFunctions(23);
    public static final PhoneFunctions IS_INTERNAL = new PhoneFunctions(24);
    public static final PhoneFunctions SETTINGS = new PhoneFunctions(25);
    public static final PhoneFunctions EXTENSION_ALLOWED = new PhoneFunctions(26);
    public static final PhoneFunctions STATE_TO_EXTENSION_ALLOWED = new PhoneFunctions(27);
    public static final PhoneFunctions PARAMS_ENABLED = new PhoneFunctions(28);
    public static final PhoneFunctions STATE_TO_PARAMS_ENABLED = new PhoneFunctions(29);
    // The same functions under the names their callers use.
    public static final PhoneFunctions OPTIONAL_IS_PRESENT = IS_PRESENT;
    public static final PhoneFunctions OPTIONAL_TO_THROWABLE = TO_THROWABLE;
    public static final PhoneFunctions STATE_MAPPER = IS_FALSE;
    public static final PhoneFunctions COMMUNICATION_MAP = IS_ALL_LOADED;
    public static final PhoneFunctions COMMUNICATION_MAP_RESULT = TO_LIST_STATE;
    public static final PhoneFunctions SYSTEM_PARAMS_Z = CHANGE_TO_UNIT;
    public static final PhoneFunctions SYSTEM_PARAMS_A = TO_OPTIONS;
    public static final PhoneFunctions COMMUNICATION_TO_STATE = ALL_LOADED;
    public static final PhoneFunctions COMMUNICATION_STATE_RESULT = LIST_STATE;
    public static final PhoneFunctions NOT_CONTACT_TYPE = PAIR_TO_SMS_PARAMS;
    public static final PhoneFunctions SYSTEM_PARAMS_A_ALT = IS_INTERNAL;
    public static final PhoneFunctions EXTENSION_PAIR_CHECK = SETTINGS;
    public static final PhoneFunctions PRESENCE_UPDATE = STATE_TO_EXTENSION_ALLOWED;
    public static final PhoneFunctions SYSTEM_PARAMS_VALID = STATE_TO_PARAMS_ENABLED;
}
