/*
 * Value object for a MyPhone error, made of an ErrorType, an int message id and a details string.
 * Equality, hashing and the text form all use these three fields.
 */
package app.session;

import app.core2.ValueUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MyPhoneError {

    public final ErrorType type;

    public final int message;

    public final String details;

    /**
     * mask picks defaults: bit 2 replaces titleResId with 0, and bit 4 replaces details with an
     * empty string. So mask 6 yields message 0 and empty details whatever was passed. Details must
     * be non-null after this step.
     */
    public MyPhoneError(ErrorType type, int titleResId, String details, int mask) {
        if ((mask & 2) != 0) {
            titleResId = 0;
        }
        if ((mask & 4) != 0) {
            details = "";
        }
        Intrinsics.checkNotNullParameter(details, "details");
        this.type = type;
        this.message = titleResId;
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyPhoneError)) {
            return false;
        }
        MyPhoneError error = (MyPhoneError) other;
        ErrorType type = error.type;
        if (this.type != type) {
            return false;
        }
        if (this.message != error.message) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, error.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int typeHash = this.type.hashCode();
        // Combines message with 31 times the type hash, then adds the details hash. Equal errors
        // get equal hashes because equals compares the same three fields.
        int combined = ValueUtils.combineHash(this.message, typeHash * 31, 31);
        return combined + this.details.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MyPhoneError(type=");
        builder.append(this.type);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", details=");
        builder.append(this.details);
        builder.append(")");
        return builder.toString();
    }
}
