package hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager: builds the fragment's component from its activity's. */
public class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** The fragment's component, built on the first call. */
    public final Object get() {
        return generatedComponent();
    }

    /** The activity a (wrapped) context belongs to. */
    public static Context activityOf(Context context) {
        return findActivity(context);
    }
}
