package producers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Finds a view model owner: kind 7 is the fragment itself, the others ask the owner function given. */
public final class ProducerFunction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ProducerFunction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
                return target;
            default:
                return (ViewModelStoreOwner) ((Function0) target).invoke();
        }
    }
}
