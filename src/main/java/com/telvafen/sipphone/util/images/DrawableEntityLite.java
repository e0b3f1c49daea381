/*
 * A BitmapEntity that is also Parcelable, with isEmpty declared again.
 */
package com.telvafen.sipphone.util.images;

import android.os.Parcelable;

import app.photo.BitmapEntity;

public interface DrawableEntityLite extends BitmapEntity, Parcelable {
   @Override
   boolean isEmpty();
}
