/*
 * Recreates a FetchQualityReport call-history action from a parcel by reading its single int, and
 * supplies correctly typed arrays of that action for Android's Parcelable machinery.
 */
package com.telvafen.sipphone.callhistory;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FetchQualityReportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CallHistoryContract$Action.FetchQualityReport(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CallHistoryContract$Action.FetchQualityReport[size];
    }
}
