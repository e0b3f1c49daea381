package injection;

import androidx.fragment.app.Fragment;

/** hilt.ComponentManager under the name some fragments use. */
public class ComponentManager extends hilt.ComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }
}
