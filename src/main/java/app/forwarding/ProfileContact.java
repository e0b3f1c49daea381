package app.forwarding;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The forwarding profiles of the phone system, by the name the server gives them (`number`;
 * `value` is that name lower-cased, for look-ups).
 */
public enum ProfileContact {
    Available("Available"),
    Away("Away"),
    OutOfOffice("Out of office"),
    CustomAvailable("Custom 1"),
    CustomAway("Custom 2");

    public static final ProfileFunctions Companion = ProfileFunctions.IDENTITY;
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries contacts = ENTRIES;

    public final String number;
    public final String value;

    ProfileContact(String number) {
        this.number = number;
        this.value = number.toLowerCase(Locale.ROOT);
    }

    /** The profile of a server name, in any case; null when it is none of these. */
    public static ProfileContact find(String name) {
        return ProfileFunctions.findByLowerCaseName(name);
    }
}
