package d2;

import java.util.Comparator;

/** Comparators the minifier merged; the class id picks one: 19 orders subtitle entries (z3.c_2) by start time. */
public final class n_2 implements Comparator {
    public final int classId;

    public n_2(int classId) {
        this.classId = classId;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((z3.c_2) first).b, ((z3.c_2) second).b);
    }
}
