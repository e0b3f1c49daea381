/*
 * Rebuilds call notification data from a parcel, one field at a time.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import app.calls.CallState2;
import com.telvafen.sipphone.notification.CallNotificationData;

/** Reads a CallNotificationData in the order its writeToParcel writes it. */
public final class CallNotificationDataCreator implements Parcelable.Creator<CallNotificationData> {
    @Override
    public CallNotificationData createFromParcel(Parcel parcel) {
        // The state travels as its enum name; valueOf throws on a name that CallState2 does not
        // have.
        CallState2 state = CallState2.valueOf(parcel.readString());
        // An int marker precedes the optional time: 0 means absent (null), and anything else means
        // a long follows.
        Long establishedTime = parcel.readInt() == 0 ? null : parcel.readLong();
        return new CallNotificationData(state, establishedTime, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public CallNotificationData[] newArray(int size) {
        return new CallNotificationData[size];
    }
}
