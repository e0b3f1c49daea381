package funcs;

import kotlin.Lazy;

/** The store (even kind) and extras (odd kind) producers of the group-chat wizard's view model lazies. */
public final class LazyFunction extends chat.LazyOwnerFunction {
    public LazyFunction(Lazy owner, int kind) {
        super(kind, owner);
    }
}
