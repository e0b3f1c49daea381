/*
 * Builds a contact key from a CRM data key, a bridge number and the contact type's ordinal, or
 * returns the raw CRM data when the key is 0.
 */
package app.contacts;

public final class ContactKeyFormatter {

    public static String formatContactKey(int crmContactDataKey, String bridgeNumber, ContactType2 contactType, String crmContactData) {
        le.h_2.e(bridgeNumber, "bridgeNumber");
        le.h_2.e(contactType, "contactType");
        le.h_2.e(crmContactData, "crmContactData");
        if (crmContactDataKey == 0) {
            return crmContactData;
        }
        // E.g. key 42 with type ordinal 1: bridge "" gives "42-1", and bridge "100" gives
        // "42@100-1".
        String crmContactInitialId = bridgeNumber.length() == 0 ? crmContactDataKey + "-" + contactType.ordinal() : crmContactDataKey + "@" + bridgeNumber + "-" + contactType.ordinal();
        return crmContactInitialId;
    }
}
