/*
 * A dialer action carrying a list of calls, with value semantics. Equality, hash code and text
 * form all come from the list, so two updates holding equal lists are equal. The list is stored as
 * passed in, not copied, so later changes to it show through here.
 */
package com.telvafen.sipphone.dialer;

import java.util.List;

public final class ListUpdate implements DialerAction2 {
    public final List callsList;

    public ListUpdate(List callsList) {
        le.h_2.e(callsList, "callsList");
        this.callsList = callsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListUpdate)) {
            return false;
        }
        ListUpdate listUpdate = (ListUpdate) obj;
        if (!le.h_2.a(this.callsList, listUpdate.callsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.callsList.hashCode();
    }

    @Override
    public final String toString() {
        return "ListUpdate(callsList=" + this.callsList + ')';
    }
}
