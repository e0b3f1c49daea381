package component;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentComponentManager under the name the SMS screens use. */
public final class ComponentManager extends hilt.ComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** The activity a (wrapped) context belongs to. */
    public static Context unwrap(Context context) {
        return activityOf(context);
    }
}
