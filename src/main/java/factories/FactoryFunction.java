package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** The view-model owner producers of a fragment: kind 8 the fragment itself, kind 9 the owner the given producer yields. */
public final class FactoryFunction implements Function0 {
    public final int kind;
    public final Object target;

    public FactoryFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return (Fragment) target;
            case 9:
                return (ViewModelStoreOwner) ((Function0) target).invoke();
            default:
                throw new AssertionError(kind);
        }
    }
}
