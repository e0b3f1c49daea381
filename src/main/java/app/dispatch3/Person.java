/*
 * Immutable value holding a contact's name, number and image URL, with equality, hash code and
 * text form all built from these three fields.
 */
package app.dispatch3;

import a2.BuilderHelpers;

import le.Intrinsics;

import app.util.CodeHelpers;

public final class Person {
    public final String imageUrl;
    public final String name;
    public final String number;

    public Person(String name, String number, String imageUrl) {
        this.name = name;
        this.number = number;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Person)) {
            return false;
        }
        Person person = (Person) obj;
        return Intrinsics.areEqual(this.name, person.name) && Intrinsics.areEqual(this.number, person.number) && Intrinsics.areEqual(this.imageUrl, person.imageUrl);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on imageUrl and name directly, so those two must be non-null here, while
        // equals tolerates nulls through areEqual.
        return this.imageUrl.hashCode() + CodeHelpers.hashWith(this.name.hashCode() * 31, 31, this.number);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.finish(new StringBuilder("Person(name=").append(this.name).append(", number=").append(this.number).append(", imageUrl="),
                this.imageUrl, ")");
    }
}
