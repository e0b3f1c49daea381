/*
 * Single Parcelable.Creator that serves four types, chosen by the kind given at construction: 0
 * builds a CommunicationInfo, 1 a Contact, 2 an ImmutableContact, and any other value a
 * TemporaryContactType. createFromParcel reads the fields strictly in the order they were written,
 * so any change to a type's parcel layout has to be matched here field for field. Nested number
 * lists are read back through CommunicationInfo.CREATOR. newArray picks its array type from the
 * same kind value, so each instance creates and stores arrays of one type only.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.Contact;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.TemporaryContactType;
import com.telvafen.sipphone.presence.Status;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ixtaren.ContactKind;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Any value other than 0, 1 or 2 falls through to TemporaryContactType in both methods.
     */
    public final int kind;

    @Override
    public Object createFromParcel(final Parcel parcel) {

        Intrinsics.checkNotNullParameter(parcel, "parcel");

        switch (kind) {

            case 0: {
                // The value string comes first and the enum name second; valueOf throws if the
                // name is null or not a constant of CommunicationType.
                return new CommunicationInfo(parcel.readString(), CommunicationType.valueOf(parcel.readString()));
            }
            case 1: {
                final int containerId = parcel.readInt();

                final ContactSource source2 = ContactSource.valueOf(parcel.readString());

                // Booleans travel as ints, and any non-zero int reads as true.
                final boolean b = parcel.readInt() != 0;

                final String avatarUrl = parcel.readString();
                final String callerProfileUrl = parcel.readString();
                final String city = parcel.readString();
                final String company = parcel.readString();
                final String department = parcel.readString();
                final String firstName = parcel.readString();

                final ContactType2 contactType = ContactType2.valueOf(parcel.readString());

                // The list is stored as a count followed by that many CommunicationInfo records;
                // for example, a count of 2 reads two records back to back. A negative count makes
                // the ArrayList constructor throw.
                final int countPersonNumber = parcel.readInt();
                final ArrayList personNumbers = new ArrayList(countPersonNumber);
                // The loop stops on equality, so it relies on the count being non-negative, which
                // the capacity check above already enforces.
                for (int index = 0; index != countPersonNumber; index++)
                    personNumbers.add(CommunicationInfo.CREATOR.createFromParcel(parcel));


                final String personUrl = parcel.readString();
                final String phonebookAddress2 = parcel.readString();
                final String phonebookIdentifier = parcel.readString();
                final String phonebookNumber = parcel.readString();
                final String phonebookPassword = parcel.readString();

                // In this layout the kind enum comes after all the strings, and only one boolean
                // follows it.
                final ContactKind kindValue = ContactKind.valueOf(parcel.readString());

                final boolean b2 = parcel.readInt() != 0;
                return new Contact(containerId, source2, b, avatarUrl, callerProfileUrl, city, company, department, firstName, contactType, personNumbers, personUrl, phonebookAddress2, phonebookIdentifier, phonebookNumber, phonebookPassword, kindValue, b2);
            }
            case 2: {
                int imageUri = parcel.readInt();

                // The ImmutableContact layout puts its three enums and its number list before the
                // strings, unlike the Contact layout, so the two orders are not interchangeable.
                final ContactType2 contactType = ContactType2.valueOf(parcel.readString());

                final ContactSource source = ContactSource.valueOf(parcel.readString());
                final ContactKind kindValue = ContactKind.valueOf(parcel.readString());

                int countCommunicationType = parcel.readInt();
                final ArrayList communicationTypes = new ArrayList(countCommunicationType);
                for (int index = 0; index != countCommunicationType; index++)
                    communicationTypes.add(CommunicationInfo.CREATOR.createFromParcel(parcel));

                final String avatarUrl = parcel.readString();
                final String callerProfileUrl = parcel.readString();
                final String city = parcel.readString();
                final String company = parcel.readString();
                final String department = parcel.readString();
                final String displayName = parcel.readString();
                final String firstName = parcel.readString();

                final String lastName = parcel.readString();
                final String personUrl = parcel.readString();
                final String phonebookAddress2 = parcel.readString();
                final String phonebookIdentifier = parcel.readString();

                final String phonebookNumber = parcel.readString();
                final String phonebookPassword = parcel.readString();
                final String email = parcel.readString();
                final String jobTitle = parcel.readString();
                // Two int-encoded booleans follow the strings in this layout.
                final boolean b = parcel.readInt() != 0;
                final boolean b3 = parcel.readInt() != 0;

                final Status status;
                // A flag int precedes the status: 0 means no status follows and the field is null,
                // while any other value means a Status record follows.
                if (parcel.readInt() == 0)
                    status = null;
                else
                    status = (Status) Status.CREATOR.createFromParcel(parcel);

                return new ImmutableContact(imageUri,
                        contactType,
                        source,
                        kindValue,
                        communicationTypes,
                        avatarUrl,
                        callerProfileUrl,
                        city,
                        company,
                        department,
                        displayName,
                        firstName,
                        lastName,
                        personUrl,
                        phonebookAddress2,
                        phonebookIdentifier,
                        phonebookNumber,
                        phonebookPassword,
                        email,
                        jobTitle,
                        b, b3, status);
            }
            default: {
                // A TemporaryContactType is stored as its enum name alone.
                final TemporaryContactType value = TemporaryContactType.valueOf(parcel.readString());
                return value;
            }
        }
    }


    @Override
    public Object[] newArray(final int size) {

        // Only the default branch assigns this; the other branches return directly.
        Object[] result = null;

        switch (kind) {

            case 0: {
                // A negative size throws NegativeArraySizeException here and in every branch.
                return new CommunicationInfo[size];
            }
            case 1: {
                return new Contact[size];
            }
            case 2: {
                return new ImmutableContact[size];
            }
            default: {
                result = new TemporaryContactType[size];
            }
        }

        return result;
    }


    public ParcelCreator(final int kind) {
        this.kind = kind;
    }
}
