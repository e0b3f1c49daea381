package providers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The producers of a view model lazy over a navigation graph's back stack entry; the kind is that of app.chatlist.ViewModelStoreProvider (18 store, 19 extras, 20 factory). */
public final class LazyProviderLambda extends Lambda implements Function0 {
    public final Lazy entry;
    public final int kind;

    public LazyProviderLambda(Lazy entry, int kind) {
        super(0);
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new app.chatlist.ViewModelStoreProvider(entry, kind).invoke();
    }
}
