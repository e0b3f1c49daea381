package app.ixtaren;

import com.telvafen.myphone.proto.IxtaRen;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public abstract class DnKindMapper {
    public static final int allFlags;

    static {
        // combined flag bits of every known kind
        Iterator iterator = ContactKind.ALL_KINDS.iterator();
        // Starts at zero, so an empty ALL_KINDS gives allFlags 0; flags 1, 2 and 4 would give 7.
        int flags = 0;
        while (iterator.hasNext()) {
            flags |= ((ContactKind) iterator.next()).flag;
        }
        allFlags = flags;
    }

    /**
     * Maps by ordinal, so the cases follow IxtaRen's declaration order. Inserting or reordering a
     * IxtaRen constant shifts every later mapping, and any ordinal past 10 throws
     * NoWhenBranchMatchedException.
     */
    public static final ContactKind kindOf(IxtaRen ixtaRen) {
        switch (ixtaRen.ordinal()) {
            case 0:
                return ContactKind.None;
            case 1:
                return ContactKind.Extension;
            case 2:
                return ContactKind.Queue;
            case 3:
                return ContactKind.RingGroup;
            case 4:
                return ContactKind.IVR;
            case 5:
                return ContactKind.Fax;
            case 6:
                return ContactKind.Conference;
            case 7:
                return ContactKind.Parking;
            case 8:
                return ContactKind.ExternalLine;
            case 9:
                return ContactKind.SpecialMenu;
            case 10:
                return ContactKind.Service;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
