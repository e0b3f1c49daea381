package chats;

import kotlin.Lazy;

/** The store (even kind) and extras (odd kind) producers of a view model kept by the parent owner. */
public final class OwnerStoreProvider extends chat.LazyOwnerFunction {
    public OwnerStoreProvider(Lazy owner, int kind) {
        super(kind, owner);
    }
}
