package app.imaging;

/** Where a request of {@link PendingRequestHandler} is: waiting, or completed with a value or an error. */
public enum RequestState {
    PENDING,
    SUCCESS,
    ERROR
}
