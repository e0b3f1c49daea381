/*
 * Parcelable creator shared by two types and chosen by mode: mode 0 rebuilds a delete-schedule
 * request and any other mode a ScheduleIdentity, with newArray returning a typed array of the same
 * type.
 */
package app.conference;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvafen.sipphone.conference.IScheduleListPresenter$DeleteScheduleRequest;
import com.telvafen.sipphone.conference.ScheduleIdentity;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = mode;
        switch (i) {
            case 0:
                // Reads the conference type name first, then lets ScheduleIdentity.CREATOR
                // continue from the same parcel position, so the writer must use that order.
                return new IScheduleListPresenter$DeleteScheduleRequest(ConferenceType.valueOf(parcel.readString()), ScheduleIdentity.CREATOR.createFromParcel(parcel));
            default:
                // Reads an int then a string; the parcel must hold them in that order.
                return new ScheduleIdentity(parcel.readInt(), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        int i2 = mode;
        switch (i2) {
            case 0:
                return new IScheduleListPresenter$DeleteScheduleRequest[size];
            default:
                return new ScheduleIdentity[size];
        }
    }
    public final int mode;

    public ParcelCreator(int mode) {
        this.mode = mode;
    }
}
