/*
 * Recreates CreateSmsBinder.Params from a Parcel and builds typed arrays of them.
 */
package app.dispatch4;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvafen.sipphone.chats.sms.CreateSmsBinder;

import kotlin.jvm.internal.Intrinsics;

public final class CreateSmsParamsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Reads must follow the written order: two strings, then an int where any nonzero value means
    // true.
    return new CreateSmsBinder.Params(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CreateSmsBinder.Params[size];
  }
}
