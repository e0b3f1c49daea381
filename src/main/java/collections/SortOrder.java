package collections;

import java.util.Set;

/** The ordering set a contact search passes when it asks for none (as the other searches do). */
public final class SortOrder {
    public static final Set DEFAULT = kotlin.collections.EmptySet.INSTANCE;

    private SortOrder() {
    }
}
