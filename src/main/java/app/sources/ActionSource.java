package app.sources;

/** The merged Single sources of id.y0_2 under the name the message-list steps use (1 create(onSubscribe)). */
public final class ActionSource extends id.y0_2 {
    public ActionSource(int classId, Object source) {
        super(classId, source);
    }
}
