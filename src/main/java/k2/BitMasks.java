package k2;

import java.util.Set;

import app.ixtaren.ContactKind;

/** The server's bit masks of contact kinds. */
public final class BitMasks {
    private BitMasks() {
    }

    /** Each kind's flag bit set in one int: {Extension, Queue} gives 0b110. */
    public static int toMask(Set<ContactKind> kinds) {
        int mask = 0;
        for (ContactKind kind : kinds) {
            mask |= kind.flag;
        }
        return mask;
    }
}
