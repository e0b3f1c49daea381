package app.streams;

import io.reactivex.rxjava3.core.ObservableSource;

/** The one-source Observable operators of id.q_2 under another name: alone, the source seen only as an Observable (hide, 1). */
public final class ObservableWrapper extends id.q_2 {
    public ObservableWrapper(ObservableSource source) {
        super(source, 1);
    }

    public ObservableWrapper(ObservableSource source, int classId) {
        super(source, classId);
    }
}
