/*
 * Each row constant carries the preference key string from the screen's layout.
 * FwPreferenceKeyLookup resolves a key back to its constant through ProfileFunctions.findByAlias,
 * so an alias must match its preference key exactly.
 */
package app.forwarding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The rows of an away forwarding profile's screen; alias is the preference key (res/xml/away_fw_profile.xml). */
public enum ProfilePreferenceKey {
    InternalsForwardTo("away_internals_to"),
    ExternalsForwardTo("away_externals_to"),
    CustomName("custom_name"),
    CustomMessage("status_message"),
    InternalsVMail("out_of_office_hours_forward_internals_voice_mail"),
    ExternalsVMail("out_of_office_hours_forward_externals_voice_mail"),
    AcceptPush("accept_push");

    public static final ProfileFunctions Companion = ProfileFunctions.IDENTITY;
    /**
     * Kotlin EnumEntries view of the constants, in declaration order.
     */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String alias;

    ProfilePreferenceKey(String alias) {
        this.alias = alias;
    }
}
