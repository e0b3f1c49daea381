/*
 * Value type for one forwarding entry: id, contact type, number, display name, target and timeout.
 * Equality and hashing cover all six fields, while toString returns only the name, so printing an
 * entry shows just its display name.
 */
package app.push;

import app.forwarding.ProfileContact;
import app.util.ConferenceHashing;

import le.Intrinsics;

public final class ForwardingEntry {
    public final int id;
    public final ProfileContact type;
    public final String number;
    public final String name;
    public final String target;
    public final int timeout;

    public ForwardingEntry(int id, ProfileContact contactType, String rawNumber, String displayName, String target, int timeout) {
        this.id = id;
        this.type = contactType;
        this.number = rawNumber;
        this.name = displayName;
        this.target = target;
        this.timeout = timeout;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ForwardingEntry)) {
                return false;
            }
            ForwardingEntry forwardingEntry = (ForwardingEntry) obj;
            // id and timeout are compared as ints and type by identity, while the three strings go
            // through Intrinsics.a.
            if (this.id != forwardingEntry.id || this.type != forwardingEntry.type || !Intrinsics.a(this.number, forwardingEntry.number) || !Intrinsics.a(this.name, forwardingEntry.name) || !Intrinsics.a(this.target, forwardingEntry.target) || this.timeout != forwardingEntry.timeout) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from id times 31 plus the type hash, then folds in number, name and
        // target in that order through ConferenceHashing.combineHash with multiplier 31, and adds
        // the timeout last. A null type throws here.
        return Integer.hashCode(this.timeout) + ConferenceHashing.combineHash(ConferenceHashing.combineHash(ConferenceHashing.combineHash((this.type.hashCode() + (Integer.hashCode(this.id) * 31)) * 31, 31, this.number), 31, this.name), 31, this.target);
    }

    public final String toString() {
        // May return null, because the constructor does not check the name.
        return this.name;
    }
}
