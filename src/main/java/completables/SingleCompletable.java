package completables;

import app.dispatch2.DeferredCompletable;

/** The merged Completable sources of DeferredCompletable, class id first (5: from a single, its value dropped). */
public final class SingleCompletable extends DeferredCompletable {
    public SingleCompletable(int classId, Object source) {
        super(classId, source);
    }
}
