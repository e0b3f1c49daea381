package connection;

/** The service component's injector interface for TcService. */
public interface CallConnectionManager {
}
