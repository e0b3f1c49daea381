/*
 * Rebuilds DrawableEntity.Empty from a parcel, always as the one shared INSTANCE.
 */
package com.telvafen.sipphone.util.images;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

public final class EmptyCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.e(parcel, "parcel");
      // The int is read and discarded only to move the parcel's position past it.
      parcel.readInt();
      return DrawableEntity.Empty.INSTANCE;
   }

   @Override
   public final Object[] newArray(int i) {
      return new DrawableEntity.Empty[i];
   }
}
