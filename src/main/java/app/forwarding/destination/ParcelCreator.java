/*
 * Parcelable creator for two types chosen by kind. Kind 0 builds an ExtensionItem, and any other
 * kind builds a ForwardDestinationState, whose nested ExtensionItem fields are read through
 * ExtensionItem.CREATOR. The parcel is read strictly in sequence, so the read order must match the
 * order the fields were written.
 */
package app.forwarding.destination;

import android.os.Parcel;
import android.os.Parcelable;

import app.ixtaren.ContactKind;

import com.telvafen.sipphone.forwarding.destcontrol.ExtensionItem;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;

import le.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ExtensionItem extensionItem2;
        FwdMode fwdMode2;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads two strings and then an enum name. valueOf throws if that name is null or
                // unknown.
                return new ExtensionItem(parcel.readString(), parcel.readString(), ContactKind.valueOf(parcel.readString()));
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                fwdMode2 = FwdMode.valueOf(parcel.readString());
                // Each optional item is preceded by an int flag: 0 means null, and any other value
                // means an ExtensionItem follows. Example: flags 1 and then 0 give a first item
                // and a null second item.
                ExtensionItem extensionItem3 = parcel.readInt() == 0 ? null : (ExtensionItem) ExtensionItem.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() == 0) {
                    extensionItem2 = null;
                } else {
                    extensionItem2 = (ExtensionItem) ExtensionItem.CREATOR.createFromParcel(parcel);
                }
                String readString = parcel.readString();
                boolean z = false;
                // The last three ints are booleans, where nonzero means true, and they are passed
                // to the constructor in the order they were read.
                boolean z2 = parcel.readInt() != 0;
                boolean z3 = parcel.readInt() != 0;
                if (parcel.readInt() != 0) {
                    z = true;
                }
                return new ForwardDestinationState(fwdMode2, extensionItem3, extensionItem2, readString, z2, z3, z);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ExtensionItem[i];
            default:
                return new ForwardDestinationState[i];
        }
    }
}
