/*
 * Rebuilds a DrawableEntity.ThemedResource from the PlaceholderType name stored in a parcel.
 */
package com.telvafen.sipphone.util.images;

import android.os.Parcel;
import android.os.Parcelable;

import app.core2.PlaceholderType;

import runtime.Intrinsics;

public final class ThemedResourceCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.e(parcel, "parcel");
      // valueOf throws IllegalArgumentException for a name that is not in PlaceholderType and
      // NullPointerException for a null string.
      return new DrawableEntity.ThemedResource(PlaceholderType.valueOf(parcel.readString()));
   }

   @Override
   public final Object[] newArray(int i) {
      return new DrawableEntity.ThemedResource[i];
   }
}
