/*
 * Holds twelve shared mappers for reactive pipelines as static instances, each with a classId that
 * picks the conversion in the one-argument apply. The conversions are group detection on extension
 * info, system parameter flags, first-contact wrapping, contact-to-edit wrapping, session
 * parameters, and the excluded-type filter set with its default. The two-argument apply ignores
 * classId and keeps the current filter only while it is still among the available ones.
 */
package app.contacts;

import com.telvafen.myphone.proto.GroupId;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.contacts.ImmutableContact;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.myphone.MyPhoneState;

public final class ContactMappers implements Function, BiFunction {
    public static final ContactMappers CONTACT_TYPE;
    public static final ContactMappers CONTACT_WRAPPER;
    public static final ContactMappers EXTENSION_STATE;
    public static final ContactMappers FILTER_DEFAULT;
    public static final ContactMappers FILTER_FALLBACK;
    public static final ContactMappers FILTER_SELECTOR;
    public static final ContactMappers HAS_GROUPS;
    public static final ContactMappers NUMBER_FILTER;
    public static final ContactMappers SET_OPTIONAL;
    public static final ContactMappers SYSTEM_PARAMS;
    public static final ContactMappers SYSTEM_PARAMS_ID;
    public static final ContactMappers SYSTEM_PARAMS_NAME;
    /**
     * Selects the branch in the one-argument apply. Any value without its own case reaches the
     * default branch.
     */
    public final int classId;

    static {
        HAS_GROUPS = new ContactMappers(0);
        EXTENSION_STATE = new ContactMappers(1);
        SYSTEM_PARAMS = new ContactMappers(2);
        SYSTEM_PARAMS_NAME = new ContactMappers(3);
        SYSTEM_PARAMS_ID = new ContactMappers(4);
        CONTACT_WRAPPER = new ContactMappers(5);
        CONTACT_TYPE = new ContactMappers(6);
        NUMBER_FILTER = new ContactMappers(7);
        SET_OPTIONAL = new ContactMappers(8);
        FILTER_SELECTOR = new ContactMappers(9);
        FILTER_DEFAULT = new ContactMappers(10);
        FILTER_FALLBACK = new ContactMappers(11);
    }

    public ContactMappers(int classId) {
        this.classId = classId;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        List availableFilters = (List) obj;
        LabeledId curFilter = (LabeledId) obj2;
        Intrinsics.checkNotNullParameter(availableFilters, "availableFilters");
        // Falls back to the first available filter when the current one is gone. For example,
        // available [A, B] with current C gives A, and with current B gives B. An empty list makes
        // first throw NoSuchElementException.
        return !availableFilters.contains(curFilter) ? (LabeledId) CollectionsKt.first(availableFilters) : curFilter;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.classId) {
            case 0: {
                MyExtensionInfo myExtInfo = (MyExtensionInfo) obj;
                Intrinsics.checkNotNullParameter(myExtInfo, "myExtInfo");
                List itemsList = myExtInfo.getMyGroups().getItems();
                Intrinsics.checkNotNullExpressionValue(itemsList, "getItemsList(...)");
                boolean hasGroups = false;
                // Returns true as soon as one entry reports isGroup. An empty list, or one with no
                // group entries, gives false.
                if (!itemsList.isEmpty()) {
                    Iterator it = itemsList.iterator();
                    do {
                        if (!it.hasNext()) {
                            return hasGroups;
                        }
                    } while (!((GroupId) it.next()).isGroup());
                    hasGroups = true;
                }
                return hasGroups;
            }
            case 1: {
                MyPhoneState myPhoneState = (MyPhoneState) obj;
                Intrinsics.checkNotNullParameter(myPhoneState, "myPhoneState");
                ContactMappers hasGroups = HAS_GROUPS;
                // Returns an Observable, not a value: the group flag is recomputed with HAS_GROUPS
                // for each extension info the subject emits.
                return myPhoneState.extensionInfoSubject.map(hasGroups);
            }
            case 2: {
                ContactsResponse it = (ContactsResponse) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.contacts;
            }
            case 3: {
                ResponseSystemParameters it2 = (ResponseSystemParameters) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Boolean.valueOf(it2.isMultiCompanyMode());
            }
            case 4: {
                ResponseSystemParameters it3 = (ResponseSystemParameters) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return Boolean.valueOf(it3.isLastFirst());
            }
            case 5: {
                List contacts = (List) obj;
                Intrinsics.checkNotNullParameter(contacts, "contacts");
                // Wraps a possibly absent first element, so an empty list gives Optional.empty()
                // instead of throwing.
                return Optional.ofNullable(CollectionsKt.firstOrNull(contacts));
            }
            case 6: {
                ImmutableContact it4 = (ImmutableContact) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return new AddOrEditContact(it4);
            }
            case 8: {
                boolean booleanValue = (Boolean) obj;
                // Unboxing throws NullPointerException if a null Boolean arrives.
                return new SessionParameters(booleanValue);
            }
            case 9:
                // Optional.of throws if the set is null, so upstream must deliver a non-null set.
                return Optional.of((Set) obj);
            case 10: {
                Optional sysExtFilter = (Optional) obj;
                Intrinsics.checkNotNullParameter(sysExtFilter, "sysExtFilter");
                Set set;
                // An absent filter falls back to ContactListPresenter2.excludedContactTypes, so
                // downstream receives a Set either way.
                if (sysExtFilter.isPresent()) {
                    Object value = sysExtFilter.get();
                    Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                    set = (Set) value;
                } else {
                    set = ContactListPresenter2.excludedContactTypes;
                }
                return set;
            }
            default: {
                ResponseSystemParameters it5 = (ResponseSystemParameters) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return Boolean.valueOf(it5.isLastFirst());
            }
        }
    }
}
