package ed;

/** The merged Observable sources of {@link app.dispatch2.w_2} under the name most callers use. */
public final class w_2 extends app.dispatch2.w_2 {
    public w_2(int classId, Object source) {
        super(classId, source);
    }
}
