package sets;

import java.util.Collections;
import java.util.Set;

/** Set helpers the minifier gathered here. */
public final class ContactNames {
    private ContactNames() {
    }

    public static Set singleSet(Object element) {
        return Collections.singleton(element);
    }
}
