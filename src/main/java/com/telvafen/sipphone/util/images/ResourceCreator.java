/*
 * Rebuilds a DrawableEntity.Resource from a parcel, or makes typed arrays for it.
 */
package com.telvafen.sipphone.util.images;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

public final class ResourceCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.e(parcel, "parcel");
      // Two ints are read in argument order, so the writer must put them in this same order.
      return new DrawableEntity.Resource(parcel.readInt(), parcel.readInt());
   }

   @Override
   public final Object[] newArray(int i) {
      return new DrawableEntity.Resource[i];
   }
}
