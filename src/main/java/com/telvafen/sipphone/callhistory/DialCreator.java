/*
 * Recreates a Dial call-history action from a parcel by reading its single string, and supplies
 * correctly typed arrays of that action for Android's Parcelable machinery.
 */
package com.telvafen.sipphone.callhistory;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CallHistoryContract$Action.Dial(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CallHistoryContract$Action.Dial[size];
    }
}
