package app.dispatch2;

/** The merged Completable sources of {@link DeferredCompletable} under the name some callers use. */
public final class f_2 extends DeferredCompletable {
    public f_2(int classId, Object source) {
        super(classId, source);
    }
}
