/*
 * Holds one extension's name, number and contact kind, and writes them to a Parcel as three
 * strings in a fixed order: name, number, then the kind's enum name.
 */
package com.telvafen.sipphone.forwarding.destcontrol

import android.os.Parcel
import android.os.Parcelable
import app.ixtaren.ContactKind
import app.forwarding.destination.ParcelCreator

data class ExtensionItem(
        val name: String,
        val number: String,
        val type: ContactKind
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(number)
        // Writing the constant's name rather than its ordinal ties the parceled form to
        // ContactKind's constant names.
        out.writeString(type.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionItem> = ParcelCreator(0) as Parcelable.Creator<ExtensionItem>
    }
}
