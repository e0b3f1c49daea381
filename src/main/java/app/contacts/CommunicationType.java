package app.contacts;

import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.telvafen.sipphone.hms.R;

/** Type of a contact's number or address; the order is the one the menus switch on. */
public enum CommunicationType {
    EXTENSION,
    MOBILE,
    MOBILE2,
    HOME,
    HOME2,
    BUSINESS,
    BUSINESS2,
    OTHER,
    BUSINESS_FAX,
    HOME_FAX,
    PAGER,
    EMAIL;

    /** A phone number (not an extension, not an e-mail address). */
    public final boolean isPhone() {
        return this != EXTENSION && this != EMAIL;
    }

    /** A phone number a voice call can go to: faxes are not. */
    public final boolean isDialable() {
        return isPhone() && this != BUSINESS_FAX && this != HOME_FAX;
    }

    /** A mobile number. */
    public final boolean isMobile() {
        return this == MOBILE || this == MOBILE2;
    }

    /** A phone number, as a number of the phone book is compared: isPhone. */
    public final boolean isPhoneNumber() {
        return isPhone();
    }

    /** A number: an extension or a phone number. */
    public final boolean isCallable() {
        return this != EMAIL;
    }

    /** Label of the type, the platform's phone-type labels for phone numbers. */
    public final int getDescriptionRes() {
        switch (this) {
            case EXTENSION:
                return R.string.extension_number;
            case EMAIL:
                return R.string.email;
            case MOBILE:
            case MOBILE2:
                return Phone.getTypeLabelResource(Phone.TYPE_MOBILE);
            case HOME:
            case HOME2:
                return Phone.getTypeLabelResource(Phone.TYPE_HOME);
            case BUSINESS:
            case BUSINESS2:
                return Phone.getTypeLabelResource(Phone.TYPE_WORK);
            case BUSINESS_FAX:
                return Phone.getTypeLabelResource(Phone.TYPE_FAX_WORK);
            case HOME_FAX:
                return Phone.getTypeLabelResource(Phone.TYPE_FAX_HOME);
            case PAGER:
                return Phone.getTypeLabelResource(Phone.TYPE_PAGER);
            default:
                return Phone.getTypeLabelResource(Phone.TYPE_OTHER);
        }
    }
}
