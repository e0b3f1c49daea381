/*
 * Immutable value that describes what the contact list shows: the items, the SearchLayoutView
 * mode, whether chat and SMS are available, and whether the filter is ignored. Three shared
 * presets pair an empty list with the Main, NoProfileMessage and Progress modes, with every flag
 * false. equals, hashCode and toString each cover all five fields, so two instances with the same
 * contents compare equal and hash alike.
 */
package com.telvafen.sipphone.contacts;

import com.telvafen.widget.SearchLayoutView;

import app.core2.ValueUtils;

import java.util.List;

import le.Intrinsics;

import strings.StringUtils;

import kotlin.collections.EmptyList;

public final class ContactListData {
    /** The Kotlin companion of the class, read by the list mapper. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The presets all share EmptyList.INSTANCE, so their items are always empty.
     */
    public static final ContactListData mainData = new ContactListData(EmptyList.INSTANCE, SearchLayoutView.ViewMode.Main, false, false, false);
    public static final ContactListData noProfileMessageData = new ContactListData(EmptyList.INSTANCE, SearchLayoutView.ViewMode.NoProfileMessage, false, false, false);
    public static final ContactListData progressData = new ContactListData(EmptyList.INSTANCE, SearchLayoutView.ViewMode.Progress, false, false, false);
    /**
     * hashCode calls items.hashCode() without a guard, so items must be non-null.
     */
    public final List<app.contacts.LabelProvider> items;
    public final SearchLayoutView.ViewMode viewMode;
    public final boolean isChatEnabled;
    public final boolean isSmsEnabled;
    public final boolean isFilterIgnored;

    public ContactListData(List items, SearchLayoutView.ViewMode viewMode, boolean isChatEnabled, boolean isSmsEnabled, boolean isFilterIgnored) {
        Intrinsics.e(items, "items");
        this.items = items;
        this.viewMode = viewMode;
        this.isChatEnabled = isChatEnabled;
        this.isSmsEnabled = isSmsEnabled;
        this.isFilterIgnored = isFilterIgnored;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean x1;
        boolean x2;
        boolean x3;
        // Fields are compared in declaration order, and the first mismatch returns false; viewMode
        // is compared by reference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactListData)) {
            return false;
        }
        ContactListData rhs = (ContactListData) obj;
        if (!Intrinsics.a(this.items, rhs.items)) {
            return false;
        }
        if (this.viewMode != rhs.viewMode) {
            return false;
        }
        x1 = this.isChatEnabled;
        if (x1 != rhs.isChatEnabled) {
            return false;
        }
        x2 = this.isSmsEnabled;
        if (x2 != rhs.isSmsEnabled) {
            return false;
        }
        x3 = this.isFilterIgnored;

        return x3 == rhs.isFilterIgnored;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold: the items hash times 31, plus the viewMode hash, times 31,
        // then each boolean is folded in through combineHashBool. The last flag adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        int result = this.items.hashCode();
        int param1 = result * 31;
        int result2 = ValueUtils.combineHashBool(
                ValueUtils.combineHashBool((this.viewMode.hashCode() + param1) * 31, 31, this.isChatEnabled),
                31, this.isSmsEnabled);
        return Boolean.hashCode(this.isFilterIgnored) + result2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContactListData(items=");
        sb.append(this.items);
        sb.append(", viewMode=");
        sb.append(this.viewMode);
        sb.append(", isChatEnabled=");
        sb.append(this.isChatEnabled);
        sb.append(", isSmsEnabled=");
        sb.append(this.isSmsEnabled);
        sb.append(", isFilterIgnored=");
        String str = ")";

        // appends the flag and the closing text, then builds the string
        String str2 = StringUtils.appendAndClose(str, sb, this.isFilterIgnored);

        return str2;
    }
}
