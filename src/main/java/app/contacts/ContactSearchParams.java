/*
 * An immutable set of options for a contact search. It holds the name order, data type, filter, a
 * set of system extension filters, flags for hiding oneself, resolving statuses and sorting, and
 * the search text. copyWith builds a copy in which only dataType and filter change. Equality and
 * hashing compare all eight fields, so two searches that differ in any option, including the
 * search text, are distinct.
 */
package app.contacts;

import java.util.Set;

import app.core2.ValueUtils;
import le.Intrinsics;

public final class ContactSearchParams {
    public final boolean isFamilyNameFirst;
    public final int dataType;
    public final int filter;
    public final Set systemExtFilter;
    public final boolean hideMyself;
    public final boolean resolveStatuses;
    public final boolean sort;
    public final String searchText;

    public ContactSearchParams(boolean isFamilyNameFirst, int dataType, int filter, Set set, boolean hideMyself, boolean resolveStatuses, boolean sort, String str) {
        Intrinsics.e(set, "systemExtFilter");
        Intrinsics.e(str, "searchText");
        this.isFamilyNameFirst = isFamilyNameFirst;
        this.dataType = dataType;
        this.filter = filter;
        this.systemExtFilter = set;
        this.hideMyself = hideMyself;
        this.resolveStatuses = resolveStatuses;
        this.sort = sort;
        this.searchText = str;
    }

    /**
     * Forwards to copyWith$default with the same arguments and adds no behaviour of its own.
     */
    public static ContactSearchParams copyWith(ContactSearchParams contactSearchParams, int dataType, int filter) {
        return copyWith$default(contactSearchParams, dataType, filter);
    }

    /**
     * The set and the string pass by reference into the new instance, so the copy shares the
     * original's systemExtFilter set object.
     */
    public static ContactSearchParams copyWith$default(ContactSearchParams contactSearchParams, int dataType, int filter) {
        boolean isFamilyNameFirst = contactSearchParams.isFamilyNameFirst;
        Set set = contactSearchParams.systemExtFilter;
        boolean hideMyself = contactSearchParams.hideMyself;
        boolean resolveStatuses = contactSearchParams.resolveStatuses;
        boolean sort = contactSearchParams.sort;
        String str = contactSearchParams.searchText;
        Intrinsics.e(set, "systemExtFilter");
        Intrinsics.e(str, "searchText");
        return new ContactSearchParams(isFamilyNameFirst, dataType, filter, set, hideMyself, resolveStatuses, sort, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactSearchParams)) {
            return false;
        }
        ContactSearchParams contactSearchParams = (ContactSearchParams) obj;
        if (this.isFamilyNameFirst != contactSearchParams.isFamilyNameFirst) {
            return false;
        }
        if (this.dataType != contactSearchParams.dataType) {
            return false;
        }
        if (this.filter != contactSearchParams.filter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemExtFilter, contactSearchParams.systemExtFilter)) {
            return false;
        }
        if (this.hideMyself != contactSearchParams.hideMyself) {
            return false;
        }
        if (this.resolveStatuses != contactSearchParams.resolveStatuses) {
            return false;
        }
        if (this.sort != contactSearchParams.sort) {
            return false;
        }
        return Intrinsics.areEqual(this.searchText, contactSearchParams.searchText);
    }

    @Override
    public final int hashCode() {
        // Folds isFamilyNameFirst, dataType, filter, systemExtFilter, hideMyself, resolveStatuses
        // and sort in that order through the ValueUtils combiners with multiplier 31, then adds
        // the searchText hash. It covers exactly the fields that equals checks, so equal params
        // hash alike.
        return this.searchText.hashCode() + ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool((this.systemExtFilter.hashCode() + ValueUtils.combineHash(this.filter, ValueUtils.combineHash(this.dataType, Boolean.hashCode(this.isFamilyNameFirst) * 31, 31), 31)) * 31, 31, this.hideMyself), 31, this.resolveStatuses), 31, this.sort);
    }

    @Override
    public final String toString() {
        // The text form is labelled Params instead of the class name.
        StringBuilder X = new StringBuilder("Params(isFamilyNameFirst=");
        X.append(this.isFamilyNameFirst);
        X.append(", dataType=");
        X.append(this.dataType);
        X.append(", filter=");
        X.append(this.filter);
        X.append(", systemExtFilter=");
        X.append(this.systemExtFilter);
        X.append(", hideMyself=");
        X.append(this.hideMyself);
        X.append(", resolveStatuses=");
        X.append(this.resolveStatuses);
        X.append(", sort=");
        X.append(this.sort);
        X.append(", searchText=");
        X.append(this.searchText);
        X.append(')');
        return X.toString();
    }
}
