/*
 * Comparator whose behaviour is chosen by kind. Kind 0 orders CallConnection objects by start
 * time, and any other value orders CallListItem objects by isCurrent.
 */
package com.telvafen.sipphone.dialer;

import app.actions.CallListItem;

import app.calls.CallConnection;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The cast depends on kind, so passing the other item type throws a ClassCastException.
        switch (this.kind) {
            case 0:
                // Calls in descending order of start time
                return e9.c_2.o(((CallConnection) obj2).startTime, ((CallConnection) obj).startTime);
            default:
                // Current items first
                return e9.c_2.o(((CallListItem) obj2).isCurrent, ((CallListItem) obj).isCurrent);
        }
    }
}
