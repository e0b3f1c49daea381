package sync;

/** The service component's injector interface for SyncService. */
public interface EndpointState {
}
