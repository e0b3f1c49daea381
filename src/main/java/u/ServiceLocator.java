package u;

import androidx.preference.PreferenceGroup;

import java.util.Locale;

import com.telvafen.sipphone.contacts.ImmutableContact;

/** The merged static holder under the name the contact list and forwarding screens use. */
public final class ServiceLocator extends locator.ServiceLocator {
    private ServiceLocator() {
    }

    /** Contacts sort by display name, letter case aside. */
    public static String sortKey(ImmutableContact contact) {
        return contact.getDisplayName().toLowerCase(Locale.ROOT);
    }

    public static void setEnabled(PreferenceGroup group, boolean enabled) {
        setPreferencesEnabled(group, enabled);
    }

    public static void setChildrenEnabled(PreferenceGroup group, boolean enabled) {
        setPreferencesEnabled(group, enabled);
    }
}
