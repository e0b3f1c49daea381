/*
 * Carries what a call notification shows: call state, optional established time, call id, number,
 * name and picture. It writes these to a Parcel in declaration order, with the state as its enum
 * name.
 */
package com.telvafen.sipphone.notification

import android.os.Parcel
import android.os.Parcelable
import app.calls.CallState2
import app.notification.CallNotificationDataCreator

public data class CallNotificationData(
        public val state: CallState2,
        public val establishedTime: Long?,
        public val callId: String,
        public val number: String,
        public val name: String,
        public val picture: String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with (out) {
            writeString(state.name)
            // A lone 0 means no established time, while 1 is followed by the time as a long, so a
            // reader must check the marker before reading.
            establishedTime.let {
                if (it == null) out.writeInt(0) else {
                    out.writeInt(1)
                    out.writeLong(it)
                }
            }
            writeString(callId)
            writeString(number)
            writeString(name)
            writeString(picture)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CallNotificationData> = CallNotificationDataCreator()
    }
}
