package androidx.lifecycle;

/** Outlined view-model helper (R8 static holder): the store of a view-model owner. */
public final class t0_2 {
    private t0_2() {
    }

    public static ViewModelStore g(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }
}
