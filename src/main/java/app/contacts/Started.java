/*
 * Singleton status marker. Every Started instance equals every other, the hash is one fixed
 * constant, and the text is "Started".
 */
package app.contacts;

import app.worker.IdEquality;

public final class Started extends IdEquality {

    public static final Started INSTANCE = new Started();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Started);
    }

    public int hashCode() {
        return -1991982374;
    }

    public String toString() {
        return "Started";
    }
}
