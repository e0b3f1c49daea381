/*
 * Immutable description of a forwarding destination contact: number, name, ContactKind and two
 * flags, with the constructor rejecting a null number, name or type.
 */
package app.forwarding.destination;

import app.ixtaren.ContactKind;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayContact {
    /**
     * Shared placeholder with ContactKind.None and both flags false, for places where a value is
     * required but no contact is chosen.
     */
    public static final DisplayContact EMPTY = new DisplayContact("", "", ContactKind.None, false, false);
    public final String number;
    public final String name;
    public final ContactKind type;
    public final boolean isDefault;
    public final boolean isDefault2;

    public DisplayContact(String number, String name, ContactKind type, boolean isDefault, boolean isDefault2) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.number = number;
        this.name = name;
        this.type = type;
        this.isDefault = isDefault;
        this.isDefault2 = isDefault2;
    }
}
