package id;

/** The merged Single sources of y0_2, under the name some callers use. */
public final class CompletableWrapper extends y0_2 {
    public CompletableWrapper(int classId, Object source) {
        super(classId, source);
    }
}
