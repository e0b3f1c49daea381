package disposables;

/** Another name for disposables.CompositeDisposable (class id 1: CompositeDisposable, 0: ListCompositeDisposable). */
public class DisposableSet extends disposables.CompositeDisposable {
    public DisposableSet(int classId) {
        super(classId);
    }

    public DisposableSet() {
        super(1);
    }
}
