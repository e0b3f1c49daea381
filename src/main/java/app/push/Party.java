/*
 * Value type for one call party: name, number and a ContactKind, with equality, hashing and text
 * over all three.
 */
package app.push;

import app.ixtaren.ContactKind;
import app.util.ConferenceHashing;

import le.Intrinsics;

public final class Party {
    public final String name;
    public final String number;
    public final ContactKind type;

    public Party(String name, String number, ContactKind contactKind) {
        Intrinsics.e(contactKind, "type");
        this.name = name;
        this.number = number;
        this.type = contactKind;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Party)) {
                return false;
            }
            Party party = (Party) obj;
            if (!Intrinsics.a(this.name, party.name) || !Intrinsics.a(this.number, party.number) || this.type != party.type) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The name's hash times 31 is folded with number by ConferenceHashing.combineHash, then
        // the type's hash is added. name is dereferenced, so a null name throws here even though
        // the constructor accepts it.
        return this.type.hashCode() + ConferenceHashing.combineHash(this.name.hashCode() * 31, 31, this.number);
    }

    public final String toString() {
        return "Party(name=" + this.name + ", number=" + this.number + ", type=" + this.type + ")";
    }
}
