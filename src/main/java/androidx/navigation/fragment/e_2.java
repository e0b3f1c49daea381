package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/** Navigation's FragmentKt under its minified name: a fragment's NavController. */
public final class e_2 {
    private e_2() {
    }

    public static NavController a(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
