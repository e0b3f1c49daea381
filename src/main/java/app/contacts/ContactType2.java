package app.contacts;

/**
 * Where a contact comes from; the first five follow the protocol's ContactType (ContactMapper maps
 * them by ordinal).
 */
public enum ContactType2 {
    LocalUser,
    CompanyPhonebook,
    PersonalPhonebook,
    BridgeExtension,
    External,
    Android,
    Temporary;

    /** A user of the phone system, here or behind a bridge: reached by extension number. */
    public final boolean isExtension() {
        return this == LocalUser || this == BridgeExtension;
    }

    public final boolean isInternal() {
        return isExtension();
    }

    /** A user of the phone system (isExtension): has an extension, maybe a bridge and a mobile. */
    public final boolean isPbxContact() {
        return isExtension();
    }

    /** A contact of the phone system reached by its chat; others get SMS (ContactBadgeData). */
    public final boolean isBusiness() {
        return isExtension();
    }
}
