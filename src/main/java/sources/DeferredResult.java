package sources;

/** The merged Single sources of {@link id.y0_2} under another name its callers use. */
public final class DeferredResult extends id.y0_2 {
    public DeferredResult(int classId, Object source) {
        super(classId, source);
    }
}
