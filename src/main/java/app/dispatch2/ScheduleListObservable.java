package app.dispatch2;

/** The merged Single operators of y_2, under the name some callers use; (a, b, c) is using. */
public final class ScheduleListObservable extends y_2 {
    public ScheduleListObservable(Object source, Object function, Object value, int classId) {
        super(source, function, value, classId);
    }

    public ScheduleListObservable(Object resourceSupplier, Object singleFunction, Object disposer) {
        super(resourceSupplier, singleFunction, disposer, 1);
    }
}
