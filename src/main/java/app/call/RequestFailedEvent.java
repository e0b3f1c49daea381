/*
 * Immutable value holding a failed request's raw type code, result code and text, with equality,
 * hashing and a readable string over all three fields.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

public final class RequestFailedEvent {
    public final int type;
    public final int code;
    /**
     * May be null; equals, hashCode and toString all accept a null text.
     */
    public final String text;

    public RequestFailedEvent(int type, int code, String text) {
        this.type = type;
        this.code = code;
        this.text = text;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // Only another RequestFailedEvent can be equal; any other type, or null, returns
            // false.
            if (object instanceof RequestFailedEvent) {
                RequestFailedEvent other = (RequestFailedEvent) object;
                if (this.type != other.type) {
                    return false;
                }

                if (this.code != other.code) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.text, other.text)) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with the factor 31, counting a null text as 0, e.g. type 1, code 0
        // and null text give (1*31+0)*31+0 = 961.
        int result = Integer.hashCode(this.type);
        result = result * 31 + Integer.hashCode(this.code);
        String text = this.text;
        result = result * 31 + (text == null ? 0 : text.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RequestFailedEvent(type=");
        builder.append(this.type);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(")");
        return builder.toString();
    }
}
