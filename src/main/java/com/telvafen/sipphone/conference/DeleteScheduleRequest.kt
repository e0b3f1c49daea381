/*
 * Parcelable request naming a conference type and the schedule identity to delete. The type is
 * written as its enum name, and the identity's fields follow in the same parcel with no marker, so
 * the creator must read them back in that order.
 */
package com.telvafen.sipphone.conference

import android.os.Parcel
import android.os.Parcelable
import app.conference.ConferenceType

data class DeleteScheduleRequest(
    val type: ConferenceType,
    val scheduleIdentity: ScheduleIdentity
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        scheduleIdentity.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteScheduleRequest> =
            object : Parcelable.Creator<DeleteScheduleRequest> {
                override fun createFromParcel(source: Parcel): DeleteScheduleRequest =
                    DeleteScheduleRequest(
                        ConferenceType.valueOf(source.readString()!!),
                        ScheduleIdentity.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<DeleteScheduleRequest?> = arrayOfNulls(size)
            }
    }
}
