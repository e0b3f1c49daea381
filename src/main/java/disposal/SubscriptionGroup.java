package disposal;

/** Another name for disposables.CompositeDisposable (class id 1: CompositeDisposable, 0: ListCompositeDisposable). */
public class SubscriptionGroup extends DisposableBag {
    public SubscriptionGroup(int classId) {
        super(classId);
    }
}
