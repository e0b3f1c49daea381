/*
 * Status of a creation being reloaded; equality goes by type, so every Reloading equals INSTANCE
 * and hashes alike.
 */
package app.contacts;

import app.worker.IdEquality;

public final class Reloading extends CreateContactStatus {

    public static final Reloading INSTANCE = new Reloading();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Reloading);
    }

    public int hashCode() {
        return -1405038416;
    }

    public String toString() {
        return "Reloading";
    }
}
