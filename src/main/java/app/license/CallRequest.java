/*
 * Value object for a call to place, holding a number, a display name and a voicemail flag, with
 * equality, hashing and a text form built over all three fields.
 */
package app.license;

import app.util.ConferenceHashing;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class CallRequest implements PendingCallback {
    public final String name;
    public final String number;
    public final boolean voicemail;

    public CallRequest(String number, String name, boolean voicemail) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        this.number = number;
        this.name = name;
        this.voicemail = voicemail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallRequest)) {
            return false;
        }
        CallRequest callRequest = (CallRequest) obj;
        // Number and name compare by value. areEqual is null-safe, although the constructor
        // already rejects null for both.
        if (!Intrinsics.areEqual(this.number, callRequest.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, callRequest.name)) {
            return false;
        }
        if (this.voicemail == callRequest.voicemail) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Number's hash times 31 seeds ConferenceHashing.combine with the name, then the voicemail
        // flag's Boolean hash is added. Equal requests hash equally because all three fields feed
        // both equals and hashCode.
        return Boolean.hashCode(this.voicemail) + ConferenceHashing.combine(this.number.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallRequest(number=");
        sb.append(this.number);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", voicemail=");
        // The builder ends with ", voicemail=", leaving the flag and the closing parenthesis to
        // appendAndClose.
        return StringUtils.appendAndClose(")", sb, this.voicemail);
    }
}
