package di;

import androidx.fragment.app.Fragment;

import hilt.ComponentManager;

/** Hilt's FragmentComponentManager under the name the participants picker uses; getComponent() builds it once. */
public final class FragmentComponentHolder extends ComponentManager {
    public FragmentComponentHolder(Fragment fragment) {
        super(fragment);
    }

    public final Object getComponent() {
        return generatedComponent();
    }
}
