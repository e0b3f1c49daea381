/*
 * Pairs an integer id with a label. Equality and hash use both fields, while toString shows only
 * the label.
 */
package app.contacts;

import le.Intrinsics;

public final class LabeledId {
    public final int id;
    public final String label;

    public LabeledId(int i, String str) {
        this.id = i;
        this.label = str;
    }

    public final String toDisplayString() {
        // Example: id 3 with label Work gives "Work(3)".
        return this.label + '(' + this.id + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledId)) {
            return false;
        }
        LabeledId labeledId = (LabeledId) obj;
        if (this.id != labeledId.id) {
            return false;
        }
        if (!Intrinsics.a(this.label, labeledId.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        // Two unequal instances with the same label print the same text here.
        return this.label;
    }
}
