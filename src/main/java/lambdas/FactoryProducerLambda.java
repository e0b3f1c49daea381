/*
 * Supplies the view-model factory for a fragment's lazily resolved view model. When invoked it
 * resolves the owner lazy and uses that owner's default factory if it has one, else the fragment's
 * own default factory.
 */
package lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The factory producer of a fragment's view model lazy: the owner's default factory, else the fragment's. */
public final class FactoryProducerLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public FactoryProducerLambda(Fragment fragment, int kind, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here resolves the owner only when the factory is first needed, not when
        // this function is built.
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}
