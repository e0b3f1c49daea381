/*
 * Menu action that carries the mobile number to text. Equality, hashing and toString depend only
 * on that number, so two actions for the same number are equal. buildTeamMemberActions creates it
 * only for a non-empty mobile.
 */
package blf2;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class SendSmsAction extends ConferenceState2 {
    public final String number;

    public SendSmsAction(String str) {
        this.number = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendSmsAction)) {
            return false;
        }
        SendSmsAction sendSmsAction = (SendSmsAction) obj;
        return Intrinsics.areEqual(this.number, sendSmsAction.number);
    }

    public final int hashCode() {
        // number is dereferenced directly here, so a null number would throw.
        return this.number.hashCode();
    }

    public final String toString() {
        return StringUtils.buildString(new StringBuilder("SendSms(number="), this.number, ")");
    }
}
