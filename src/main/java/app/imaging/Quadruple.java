/*
 * Immutable four-value tuple with value equality and hashing over all four slots, nulls allowed,
 * and toString in the form (a, b, c, d).
 */
package app.imaging;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public Quadruple(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        // Intrinsics.areEqual is null-safe, so two null slots count as equal.
        if (!Intrinsics.areEqual(this.first, quadruple.first) || !Intrinsics.areEqual(this.second, quadruple.second) || !Intrinsics.areEqual(this.third, quadruple.third) || !Intrinsics.areEqual(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object firstValue = this.first;
        // Hash is ((h1*31 + h2)*31 + h3)*31 + h4, with null as 0 and overflow wrapping around. For
        // (1, 2, 3, 4) as Integers that is (33*31 + 3)*31 + 4 = 31810.
        int firstHash = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        int secondHash = (firstHash + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        Object thirdValue = this.third;
        int thirdHash = (secondHash + (thirdValue == null ? 0 : thirdValue.hashCode())) * 31;
        Object fourthValue = this.fourth;
        int fourthHash = thirdHash + (fourthValue != null ? fourthValue.hashCode() : 0);
        return fourthHash;
    }

    public final String toString() {
        // Slots print through string concatenation, so a null slot shows as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ", " + this.fourth + ")";
    }
}
