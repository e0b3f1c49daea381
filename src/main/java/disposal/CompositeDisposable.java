package disposal;

/** Another name for disposables.CompositeDisposable (class id 1: CompositeDisposable, 0: ListCompositeDisposable). */
public class CompositeDisposable extends disposables.CompositeDisposable {
    public CompositeDisposable(int classId) {
        super(classId);
    }

    public CompositeDisposable() {
        super(1);
    }
}
