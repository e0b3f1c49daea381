/*
 * Holds what is needed to draw a user image: a picture, initials, a status icon and an edge color.
 * It can travel through a Parcel.
 */
package com.telvafen.widget

import android.os.Parcel
import android.os.Parcelable
import app.selection.UserImageDataCreator
import app.selection.UserImageSource
import com.telvafen.sipphone.util.images.DrawableEntity
import com.telvafen.sipphone.util.images.DrawableEntityLite

/**
 * statusIcon defaults to DrawableEntity.Empty and edgeColor defaults to 0, so the two companion
 * presets supply only a picture and empty initials.
 */
data class UserImageData(
    @JvmField val userPicture: DrawableEntityLite,
    @JvmField val initials: String,
    @JvmField val statusIcon: DrawableEntityLite = DrawableEntity.Empty,
    @JvmField val edgeColor: Int = 0
) : UserImageSource, Parcelable {

    // UserImageSource is a Java interface: its getters are implemented as functions.
    override fun getUserPicture(): DrawableEntityLite = userPicture
    override fun getInitials(): String = initials
    override fun getStatusIcon(): DrawableEntityLite = statusIcon
    override fun getEdgeColor(): Int = edgeColor

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in declaration order. UserImageDataCreator has to read them back in that
     * same order, or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeParcelable(userPicture, flags)
        writeString(initials)
        writeParcelable(statusIcon, flags)
        writeInt(edgeColor)
    }

    companion object {
        @JvmField
        val EmptyCircle = UserImageData(DrawableEntity.ThemedResource.AnonymousCircle, "")

        @JvmField
        val AnonymousPerson = UserImageData(DrawableEntity.ThemedResource.AnonymousPerson, "")

        @JvmField
        val CREATOR: Parcelable.Creator<*> = UserImageDataCreator()
    }
}
