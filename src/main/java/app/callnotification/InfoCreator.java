/*
 * Parcelable creator that serves two parcel types picked by kind: 0 builds notification items, any
 * other value builds registration info.
 */
package app.callnotification;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvafen.sipphone.app.SipServiceController$NotificationItem;
import com.telvafen.sipphone.app.SipServiceController$RegistrationInfo;
import com.telvafen.sipphone.notification.CallNotificationData;

import le.Intrinsics;

public final class InfoCreator implements Parcelable.Creator {
  public final int kind;

  public InfoCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object[] newArray(int size) {
    switch (kind) {
      case 0: return new SipServiceController$NotificationItem[size];
      default: return new SipServiceController$RegistrationInfo[size];
    }
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Fields are read in a fixed order that must match how the item was written: registration
        // info, an int, a presence flag where 0 means no call data, the call data if present, then
        // four ints where any non-zero value is true.
        return new SipServiceController$NotificationItem(SipServiceController$RegistrationInfo.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() == 0 ? null : CallNotificationData.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
      }

      default: {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads two ints, the enabled flag then the registered flag, treating any non-zero value
        // as true.
        return new SipServiceController$RegistrationInfo(parcel.readInt() != 0, parcel.readInt() != 0);
      }
    }
  }
}
