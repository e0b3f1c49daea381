/*
 * The IdEquality that carries a Throwable: two failures are equal when their errors match under
 * Intrinsics.a, and they hash alike through the error's own hashCode.
 */
package app.contacts;

import app.worker.IdEquality;
import le.Intrinsics;

public final class Failure extends IdEquality {

    public final Throwable error;

    public Failure(Throwable error) {
        super();
        Intrinsics.e(error, "error");
        this.error = error;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        // Only the error decides equality, so failures wrapping the same error instance are equal.
        return Intrinsics.a(this.error, failure.error);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
