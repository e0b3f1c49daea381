package unmodifiable;

import java.util.List;

/** The name the protocol's Kt files use for IdList. */
public final class a_2 extends IdList {
    public a_2(List delegate) {
        super(delegate);
    }
}
