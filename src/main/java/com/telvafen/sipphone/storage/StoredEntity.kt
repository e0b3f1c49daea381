/*
 * Parcelable record pairing a storage type and a profile guid with a Long size.
 */
package com.telvafen.sipphone.storage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.storage.ui.StorageType

@Parcelize
data class StoredEntity(val type: StorageType, val profileGuid: String, val size: Long) : Parcelable
