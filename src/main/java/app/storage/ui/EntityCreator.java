/*
 * Rebuilds a StoredEntity from a Parcel by reading a StorageType name, then a string, then a long,
 * so whatever wrote the parcel must use that same order.
 */
package app.storage.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvafen.sipphone.storage.StoredEntity;

import kotlin.jvm.internal.Intrinsics;

public final class EntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // valueOf throws if the read name matches no StorageType constant or is null.
        return new StoredEntity(StorageType.valueOf(parcel.readString()), parcel.readString(), parcel.readLong());
    }

    @Override
    public final Object[] newArray(int i) {
        return new StoredEntity[i];
    }
}
