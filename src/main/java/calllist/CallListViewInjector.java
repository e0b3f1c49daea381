package calllist;

/** The view component's injector interface for CallListView. */
public interface CallListViewInjector {
}
