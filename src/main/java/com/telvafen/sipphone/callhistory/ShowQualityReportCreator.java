/*
 * Recreates a ShowQualityReport call-history action from a parcel by reading two strings in order,
 * which must match the order they were written in, and supplies typed arrays.
 */
package com.telvafen.sipphone.callhistory;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShowQualityReportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CallHistoryContract$Action.ShowQualityReport(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CallHistoryContract$Action.ShowQualityReport[size];
    }
}
