package lambdas;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Finds a view model owner for a fragment's view model lazy: kind 5 is the fragment itself, the others ask the function given. */
public final class OwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public OwnerLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                return target;
            default:
                return (ViewModelStoreOwner) ((Function0) target).invoke();
        }
    }
}
