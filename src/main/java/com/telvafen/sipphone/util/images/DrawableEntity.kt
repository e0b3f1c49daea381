/*
 * Describes an image source to draw: a drawable resource with an optional tint, a themed
 * placeholder, a uri string, or nothing at all. Each variant implements DrawableEntityLite and
 * computes isEmpty from its own blank value, and ifEmpty uses that test to fall back to another
 * source.
 */
package com.telvafen.sipphone.util.images

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

import app.core2.PlaceholderType

sealed interface DrawableEntity
{
    val isEmpty: Boolean

    // Returns the fallback only when this source is empty, so calls can be chained, as in
    // a.ifEmpty(b).ifEmpty(c), to keep the first non-empty source.
    fun ifEmpty(another: DrawableEntity): DrawableEntity = if (isEmpty) another else this

    @Parcelize
    data class Resource(@DrawableRes val resId: Int, @ColorInt val tint: Int = 0) : DrawableEntityLite
    {
        override val isEmpty: Boolean get() = resId == 0
    }

    @Parcelize
    data class ThemedResource(val resId: PlaceholderType) : DrawableEntityLite
    {
        override val isEmpty: Boolean get() = resId == PlaceholderType.NoResource

        companion object
        {
            @JvmField
            val AnonymousCircle = ThemedResource(PlaceholderType.AnonymousCircle)
            @JvmField
            val AnonymousPerson = ThemedResource(PlaceholderType.AnonymousPerson)
            @JvmField
            val QueueOn = ThemedResource(PlaceholderType.QueueOn)
            @JvmField
            val QueueOff = ThemedResource(PlaceholderType.QueueOff)
        }
    }

    @Parcelize
    data class Uri(val uri: String) : DrawableEntityLite
    {
        override val isEmpty: Boolean get() = uri.isEmpty()
    }

    @Parcelize
    data object Empty : DrawableEntityLite
    {
        override val isEmpty: Boolean get() = true
    }

}
