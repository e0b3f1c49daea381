/*
 * Carries the fields of one contact entry and flattens them into a Parcel in a fixed order. Most
 * fields are mutable strings that default to empty, so a contact can be built from just an id and
 * a source and filled in later. Each communication entry writes itself through its own
 * writeToParcel.
 */
package com.telvafen.sipphone.contacts

import android.os.Parcel
import android.os.Parcelable
import app.contacts.ContactDetails
import app.contacts.ContactSource
import app.contacts.ContactType2 as ContactCategory
import app.contacts.ParcelCreator
import app.ixtaren.ContactKind

data class Contact @JvmOverloads constructor(
    override val id: Int,
    override val addedBy: ContactSource,
    var isMyExtension: Boolean = false,
    var pictureUrl: String = "",
    var pictureThumbnailUri: String = "",
    var company: String = "",
    var department: String = "",
    var title: String = "",
    var hint: String = "",
    override var contactType: ContactCategory = ContactCategory.LocalUser,
    var communication: List<CommunicationInfo> = mutableListOf(),
    var displayName: String = "",
    override var initials: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var chatAddress: String = "",
    val type: ContactKind = ContactKind.None,
    val isMyMobile: Boolean = false,
) : ContactDetails, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(addedBy.name)
        // Booleans go in as the ints 1 and 0.
        parcel.writeInt(if (isMyExtension) 1 else 0)
        parcel.writeString(pictureUrl)
        parcel.writeString(pictureThumbnailUri)
        parcel.writeString(company)
        parcel.writeString(department)
        parcel.writeString(title)
        parcel.writeString(hint)
        parcel.writeString(contactType.name)
        // The list size is written before the entries so a reader knows how many communication
        // records follow; an empty list writes only 0.
        communication.let {
            parcel.writeInt(it.size)
            it.forEach { comm -> comm.writeToParcel(parcel, flags) }
        }
        parcel.writeString(displayName)
        parcel.writeString(initials)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(chatAddress)
        // Parcel values are positional, so adding or moving a field here also changes the order in
        // which they must be read back.
        parcel.writeString(type.name)
        parcel.writeInt(if (isMyMobile) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = ParcelCreator(1) as Parcelable.Creator<Contact>
    }
}
