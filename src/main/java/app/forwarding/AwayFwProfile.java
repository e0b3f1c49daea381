/*
 * Immutable value object for an away forwarding profile: an id, name, type, custom name and status
 * message, one forwarding destination plus voicemail flag for internal callers, another pair for
 * external callers, and a push flag. The constructor passes every object argument to Intrinsics.e
 * before storing it, and getType, getName and getId serve the FwProfileItem view of the profile.
 * equals, hashCode and toString all read the same ten fields, so a new field has to be added to
 * all three together.
 */
package app.forwarding;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;

import a2.StringUtils;

import app.core2.ValueUtils;

import le.Intrinsics;

import app.util.ConferenceHashing;

public final class AwayFwProfile implements FwProfileItem {
    public final boolean acceptPush;
    public final int id;
    public final ForwardDestinationState internalsForwardTo;
    public final boolean internalsVMail;
    public final boolean externalsVMail;
    public final ForwardDestinationState externalsForwardTo;
    public final String customName;
    public final String name;
    public final String statusMessage;
    public final ProfileContact type;

    public AwayFwProfile(int id, String name, ProfileContact type, String customName, String statusMessage,
                         ForwardDestinationState internalsForwardTo, boolean internalsVMail, ForwardDestinationState externalsForwardTo,
                         boolean externalsVMail, boolean acceptPush) {
        Intrinsics.e(name, "name");
        Intrinsics.e(type, "type");
        Intrinsics.e(customName, "customName");
        Intrinsics.e(statusMessage, "statusMessage");
        Intrinsics.e(internalsForwardTo, "internalsForwardTo");
        Intrinsics.e(externalsForwardTo, "externalsForwardTo");
        this.id = id;
        this.name = name;
        this.type = type;
        this.customName = customName;
        this.statusMessage = statusMessage;
        this.internalsForwardTo = internalsForwardTo;
        this.internalsVMail = internalsVMail;
        this.externalsForwardTo = externalsForwardTo;
        this.externalsVMail = externalsVMail;
        this.acceptPush = acceptPush;
    }

    @Override
    public final ProfileContact getType() {
        return this.type;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity case returns at once. Otherwise the method returns false at the first field
        // that differs, starting with the int id. type is compared by reference, while strings and
        // destinations go through Intrinsics.a.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwayFwProfile)) {
            return false;
        }
        AwayFwProfile awayFwProfile = (AwayFwProfile) obj;
        if (this.id != awayFwProfile.id) {
            return false;
        }
        if (!Intrinsics.a(this.name, awayFwProfile.name)) {
            return false;
        }
        if (this.type != awayFwProfile.type) {
            return false;
        }
        if (!Intrinsics.a(this.customName, awayFwProfile.customName)) {
            return false;
        }
        if (!Intrinsics.a(this.statusMessage, awayFwProfile.statusMessage)) {
            return false;
        }
        if (!Intrinsics.a(this.internalsForwardTo, awayFwProfile.internalsForwardTo)) {
            return false;
        }
        if (this.internalsVMail != awayFwProfile.internalsVMail) {
            return false;
        }
        if (!Intrinsics.a(this.externalsForwardTo, awayFwProfile.externalsForwardTo)) {
            return false;
        }
        if (this.externalsVMail != awayFwProfile.externalsVMail) {
            return false;
        }
        return this.acceptPush == awayFwProfile.acceptPush;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // The hash is built inside out, in the same field order as equals: id, name, type,
        // customName, statusMessage, internalsForwardTo, internalsVMail, externalsForwardTo,
        // externalsVMail, and finally acceptPush added on the outside. Each step is multiplied by
        // 31, so equal profiles give equal hashes as long as both methods keep covering the same
        // fields.
        return Boolean.hashCode(this.acceptPush) + ValueUtils.combineHashBool(
                (this.externalsForwardTo.hashCode() + ValueUtils.combineHashBool((this.internalsForwardTo.hashCode() + ConferenceHashing.combineHashString(ConferenceHashing.combineHashString((this.type.hashCode() + ConferenceHashing.combineHashString(Integer.hashCode(this.id) * 31, 31, this.name)) * 31, 31, this.customName), 31, this.statusMessage)) * 31, 31, this.internalsVMail)) * 31, 31, this.externalsVMail);
    }

    @Override
    public final String toString() {
        // The two voicemail flags appear under the labels internalsOutOfOfficeHoursVMail and
        // externalsOutOfOfficeHoursVMail rather than their field names. acceptPush is handed to
        // StringUtils.appendAndClose together with the closing parenthesis.
        return StringUtils.appendAndClose(")", new StringBuilder("AwayFwProfile(id=").append(this.id)
                .append(", name=").append(this.name).append(", type=").append(this.type).append(", customName=").append(this.customName).append(", statusMessage=").append(this.statusMessage).append(", internalsForwardTo=").append(this.internalsForwardTo).append(", internalsOutOfOfficeHoursVMail=").append(this.internalsVMail).append(", externalsForwardTo=").append(this.externalsForwardTo).append(", externalsOutOfOfficeHoursVMail=").append(this.externalsVMail).append(", acceptPush="), this.acceptPush);
    }
}
