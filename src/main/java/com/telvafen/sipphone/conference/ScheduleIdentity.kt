/*
 * Parcelable pair of a schedule id and a pin, with an Empty instance that stands for no schedule.
 * Fields are parceled as an int and then a string, and the creator reads them back in that order.
 */
package com.telvafen.sipphone.conference

import android.os.Parcel
import android.os.Parcelable

data class ScheduleIdentity(
    val scheduleId: Int,
    val pin: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Uses data-class equality, so any instance with id 0 and the same pin as Empty counts as
     * empty, not only the shared Empty object.
     */
    fun isEmpty() = this == Empty

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(scheduleId)
        dest.writeString(pin)
    }

    companion object {

        private const val EMPTY_SCHEDULE_ID = 0
        private const val EMPTY_PIN = ""

        @JvmField
        val Empty = ScheduleIdentity(EMPTY_SCHEDULE_ID, EMPTY_PIN)

        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleIdentity> =
            object : Parcelable.Creator<ScheduleIdentity> {
                override fun createFromParcel(source: Parcel): ScheduleIdentity =
                    ScheduleIdentity(source.readInt(), source.readString()!!)

                override fun newArray(size: Int): Array<ScheduleIdentity?> = arrayOfNulls(size)
            }
    }
}
