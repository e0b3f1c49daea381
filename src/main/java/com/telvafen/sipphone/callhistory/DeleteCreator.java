/*
 * Recreates a Delete call-history action from a parcel by reading three ints in order, which must
 * match the order they were written in, and supplies typed arrays.
 */
package com.telvafen.sipphone.callhistory;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CallHistoryContract$Action.Delete(parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CallHistoryContract$Action.Delete[size];
    }
}
