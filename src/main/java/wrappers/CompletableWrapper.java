package wrappers;

/** The merged Single sources of id.y0_2 (2 defer(supplier), 4 fromCallable) under another name. */
public final class CompletableWrapper extends id.y0_2 {
    public CompletableWrapper(int classId, Object source) {
        super(classId, source);
    }
}
