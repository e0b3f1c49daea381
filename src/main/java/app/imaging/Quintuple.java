/*
 * Generic immutable five-value tuple with Kotlin-style componentN accessors. It has value equality
 * and hashing over all five slots with nulls allowed, and toString in the form (a, b, c, d, e).
 */
package app.imaging;

import kotlin.jvm.internal.Intrinsics;

public final class Quintuple<A, B, C, D, E> {
    public final A first;
    public final E fifth;
    public final D fourth;
    public final B second;
    public final C third;

    public Quintuple(A first, B second, C third, D fourth, E fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // Destructuring in Kotlin code reads the slots in order.
    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    public final C component3() {
        return third;
    }

    public final D component4() {
        return fourth;
    }

    public final E component5() {
        return fifth;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quintuple)) {
            return false;
        }
        Quintuple quintuple = (Quintuple) other;
        // Type parameters are erased, so any two Quintuples with equal slots are equal whatever
        // their declared types; areEqual treats null as equal to null.
        if (!Intrinsics.areEqual(this.first, quintuple.first) || !Intrinsics.areEqual(this.second, quintuple.second) || !Intrinsics.areEqual(this.third, quintuple.third) || !Intrinsics.areEqual(this.fourth, quintuple.fourth) || !Intrinsics.areEqual(this.fifth, quintuple.fifth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object firstValue = this.first;
        // The hash is (((h1*31 + h2)*31 + h3)*31 + h4)*31 + h5 with null as 0. For (1, 2, 3, 4, 5)
        // as Integers it reaches 31810 after four slots and 31810*31 + 5 = 986115 at the end.
        int firstHash = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        int secondHash = (firstHash + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        Object thirdValue = this.third;
        int thirdHash = (secondHash + (thirdValue == null ? 0 : thirdValue.hashCode())) * 31;
        Object fourthValue = this.fourth;
        int fourthHash = (thirdHash + (fourthValue == null ? 0 : fourthValue.hashCode())) * 31;
        Object fifthValue = this.fifth;
        int fifthHash = fourthHash + (fifthValue != null ? fifthValue.hashCode() : 0);
        return fifthHash;
    }

    public final String toString() {
        // A null slot prints as null in the text.
        return "(" + this.first + ", " + this.second + ", " + this.third + ", " + this.fourth + ", " + this.fifth + ")";
    }
}
