/*
 * Value object that pairs a phone number with a local-extension flag. Its equality, hash and text
 * cover both fields.
 */
package app.contacts;

import a2.StringUtils;
import le.Intrinsics;

public final class RequestParams {
    public final boolean isLocalExtension;
    public final String phoneNumber;

    public RequestParams(String str, boolean z) {
        Intrinsics.e(str, "number");
        this.phoneNumber = str;
        this.isLocalExtension = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestParams)) {
            return false;
        }
        RequestParams requestParams = (RequestParams) obj;
        String str = requestParams.phoneNumber;
        if (!Intrinsics.a(this.phoneNumber, str)) {
            return false;
        }
        // Instances differ when the flag differs, even for the same number, for example "101" with
        // true and with false.
        return this.isLocalExtension == requestParams.isLocalExtension;
    }

    @Override
    public final int hashCode() {
        // The hash is the number's hash times 31 plus the flag's hash, consistent with equals.
        return Boolean.hashCode(this.isLocalExtension) + (this.phoneNumber.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestParams(number=");
        sb.append(this.phoneNumber);
        sb.append(", isLocalExtension=");
        return StringUtils.appendAndClose(")", sb, this.isLocalExtension);
    }
}
