/*
 * Holds one contact address, either an email or a phone number, tagged with its type, and makes it
 * parcelable and sortable. normalizedValue strips phone numbers down to digits with the companion
 * regex, while emails pass through unchanged.
 */
package com.telvafen.sipphone.contacts

import android.os.Parcelable
import android.os.Parcel
import app.contacts.CommunicationType
import app.contacts.ParcelCreator

data class CommunicationInfo(val value: String, val type: CommunicationType) : Parcelable, Comparable<CommunicationInfo> {

    override fun compareTo(other: CommunicationInfo): Int {
        // Orders by type first; the value string breaks ties only when the types compare equal.
        return type.compareTo(other.type).takeIf { it != 0 } ?: value.compareTo(other.value)
    }

    val normalizedValue: String get() {
        if (type === CommunicationType.EMAIL) {
            return value
        }
        // For example "+1 (555) 010-2" becomes "15550102".
        return normalizeNumber(value)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // The type is stored by its name, so reading it back means mapping that string to the
        // constant again.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationInfo> = ParcelCreator(0) as Parcelable.Creator<CommunicationInfo>

        @JvmField
        val regexNonNumber = "[^0-9]".toRegex()
        @JvmField
        val regexForComparison = "[^0-9*#.]".toRegex()

        // Strips everything but digits from a phone number
        fun normalizeNumber(value: String): String {
            return regexNonNumber.replace(value, "")
        }
    }
}
