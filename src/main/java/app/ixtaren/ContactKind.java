package app.ixtaren;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * Kind of a phone-system number, in the order of the protocol's IxtaRen (DnKindMapper maps by
 * ordinal). `flag` is the kind's bit in the server's search masks.
 */
public enum ContactKind {
    None,
    Extension,
    Queue,
    RingGroup,
    IVR,
    Fax,
    Conference,
    Parking,
    ExternalLine,
    SpecialMenu,
    Service;

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    public static final List<ContactKind> ALL_KINDS = Collections.unmodifiableList(Arrays.asList(values()));

    /** System extensions that are not fax, parking or service numbers. */
    public static final EnumSet<ContactKind> baseTypes = EnumSet.of(Queue, RingGroup, IVR, Conference, SpecialMenu);

    public static final EnumSet<ContactKind> SYSTEM_KINDS = baseTypes;

    public final int flag = 1 << ordinal();

    /** Everything but users' extensions, external lines and no kind. */
    public final boolean isSystemExtension() {
        return this != None && this != Extension && this != ExternalLine;
    }

    /** A number behind which no user's phone rings (a queue, group, menu...): isSystemExtension. */
    public final boolean isVirtual() {
        return isSystemExtension();
    }

    /** No kind known. */
    public final boolean isNone() {
        return this == None;
    }

    /** A number of the phone system itself: anything but an external line or no kind. */
    public final boolean isInternal() {
        return this != None && this != ExternalLine;
    }
}
