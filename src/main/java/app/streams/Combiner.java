package app.streams;

import io.reactivex.rxjava3.core.ObservableSource;

/** The one-source Observable operators of id.q_2 under the name the paging code uses (3 onErrorComplete). */
public final class Combiner extends id.q_2 {
    public Combiner(ObservableSource source, int classId) {
        super(source, classId);
    }
}
