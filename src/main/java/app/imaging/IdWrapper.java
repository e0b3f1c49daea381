/*
 * Wraps an okhttp3 HttpUrl with value equality, so equal URLs compare and hash alike.
 */
package app.imaging;

public final class IdWrapper {

    public final okhttp3.HttpUrl value;

    public IdWrapper(okhttp3.HttpUrl value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof IdWrapper))
            return false;
        IdWrapper o = (IdWrapper) obj;

        if (!le.h_2.a(this.value, o.value))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode and toString dereference value, so they fail on a null value, while equals only
        // passes it to le.h_2.a.
        return this.value.toString().hashCode();
    }

    public final String toString() {
        return this.value.toString();
    }
}
