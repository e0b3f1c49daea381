package androidx.lifecycle;

/** ViewModel.clear() (package-private in lifecycle) for code outside the package. */
public final class ViewModelClearing {
    private ViewModelClearing() {
    }

    public static void clear(ViewModel model) {
        model.clear();
    }
}
