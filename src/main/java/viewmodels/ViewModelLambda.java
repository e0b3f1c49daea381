package viewmodels;

import kotlin.Lazy;

/** The store (even kind) and extras (odd kind) producers of the participants picker's view model lazy. */
public final class ViewModelLambda extends chat.LazyOwnerFunction {
    public ViewModelLambda(Lazy owner, int kind) {
        super(kind, owner);
    }
}
