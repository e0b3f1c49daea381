/*
 * Lists the rows of the forwarding profile screen, each tied to its preference key string, with a
 * companion for lookups and an entries list.
 */
package fwprofile;

import app.forwarding.ProfileFunctions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The rows of an available forwarding profile's screen; code is the preference key (res/xml/available_fw_profile.xml). */
public enum FwProfileField {
    BusyInternalsTo("busy_internals_to"),
    BusyExternalsTo("busy_externals_to"),
    NoAnswerInternalsTo("no_answer_internals_to"),
    NoAnswerExternalsTo("no_answer_externals_to"),
    CustomName("custom_name"),
    /**
     * The key here is status_message, not custom_message, so a lookup by code must use that
     * string.
     */
    CustomMessage("status_message"),
    NoAnswerTimeout("no_answer_timeout"),
    InternalsVoiceMail("internals_voice_mail"),
    AcceptPush("accept_push"),
    AcceptPushInternal("accept_push_internal");

    /**
     * The companion is shared with ProfileFunctions.IDENTITY.
     */
    public static final ProfileFunctions Companion = ProfileFunctions.IDENTITY;
    /**
     * Built from values(), so ENTRIES keeps the constants in their declared order.
     */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String code;

    FwProfileField(String code) {
        this.code = code;
    }
}
