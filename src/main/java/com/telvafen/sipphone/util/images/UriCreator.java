/*
 * Rebuilds a DrawableEntity.Uri from the single string stored in a parcel, or makes typed arrays
 * for it.
 */
package com.telvafen.sipphone.util.images;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

public final class UriCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.e(parcel, "parcel");
      return new DrawableEntity.Uri(parcel.readString());
   }

   @Override
   public final Object[] newArray(int i) {
      return new DrawableEntity.Uri[i];
   }
}
