package androidx.coordinatorlayout.widget;

import app.scm.Library;

import java.util.Comparator;

/** Stand-in for a merged comparator group under its minified name; id 4 orders the credits' libraries by name, ignoring case. */
public final class g_2 implements Comparator {
    public final int classId;

    public g_2(int classId) {
        this.classId = classId;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Library) a).name.compareToIgnoreCase(((Library) b).name);
    }
}
