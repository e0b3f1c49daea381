/*
 * Recreates an Sms call-history action by letting the CreateSmsBinder$Params creator read the
 * parameters from the parcel, so the layout follows that class, and supplies typed arrays.
 */
package com.telvafen.sipphone.callhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvafen.sipphone.chats.sms.CreateSmsBinder$Params;

import kotlin.jvm.internal.Intrinsics;

public final class SmsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CallHistoryContract$Action.Sms(CreateSmsBinder$Params.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new CallHistoryContract$Action.Sms[size];
    }
}
