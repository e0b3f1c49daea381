/*
 * Singleton CreateContactStatus marking success. All Success instances are equal, share one fixed
 * hash and print as "Success".
 */
package app.contacts;

import app.worker.IdEquality;

public final class Success extends CreateContactStatus {

    public static final Success INSTANCE = new Success();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Success);
    }

    public int hashCode() {
        return -1961967012;
    }

    public String toString() {
        return "Success";
    }
}
