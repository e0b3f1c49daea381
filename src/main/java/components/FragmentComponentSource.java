package components;

import androidx.fragment.app.Fragment;

import hilt.ComponentManager;

/** Hilt's FragmentComponentManager under the name the chat screens use; getComponent() builds it once. */
public final class FragmentComponentSource extends ComponentManager {
    public FragmentComponentSource(Fragment fragment) {
        super(fragment);
    }

    public final Object getComponent() {
        return generatedComponent();
    }
}
