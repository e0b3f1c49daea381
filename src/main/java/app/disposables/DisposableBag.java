package app.disposables;

/** Another name for disposables.CompositeDisposable (class id 1: CompositeDisposable, 0: ListCompositeDisposable). */
public class DisposableBag extends disposables.CompositeDisposable {
    public DisposableBag(int classId) {
        super(classId);
    }

    public DisposableBag() {
        super(1);
    }
}
