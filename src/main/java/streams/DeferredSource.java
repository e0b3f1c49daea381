package streams;

/** The merged Single sources of id.y0_2 under the name these callers use (4 fromCallable). */
public final class DeferredSource extends id.y0_2 {
    public DeferredSource(int classId, Object source) {
        super(classId, source);
    }
}
