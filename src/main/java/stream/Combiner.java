package stream;

import io.reactivex.rxjava3.core.ObservableSource;

/** The merged one-source operators of {@link id.q_2} under the name some callers use (1 hide, 3 onErrorComplete). */
public final class Combiner extends id.q_2 {
    public Combiner(ObservableSource source, int classId) {
        super(source, classId);
    }
}
