package app.compare;

import app.profiles.ProfileNameComparator;

import java.util.Comparator;

/** Comparators the minifier merged (kind); 4 orders profiles by name (ProfileNameComparator). */
public final class ComparatorFactory implements Comparator {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) ProfileNameComparator.INSTANCE.invoke(first, second)).intValue();
    }
}
