package providers;

import kotlin.Lazy;

/** The store (even kind) and extras (odd kind) producers of the chat-list screens' view model lazies. */
public final class ViewModelStoreProvider extends chat.LazyOwnerFunction {
    public ViewModelStoreProvider(Lazy owner, int kind) {
        super(kind, owner);
    }
}
