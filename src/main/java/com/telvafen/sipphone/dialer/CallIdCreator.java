/*
 * Parcelable creator that rebuilds a DialerFragment.CallId from the single string read from the
 * parcel, and makes typed CallId arrays.
 */
package com.telvafen.sipphone.dialer;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return DialerFragment.CallId.box_impl(DialerFragment.CallId.constructor_impl(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new DialerFragment.CallId[size];
    }
}
