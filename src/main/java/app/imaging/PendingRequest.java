package app.imaging;

import java.util.ArrayList;

/** One request of {@link PendingRequestHandler}: its state and the emitters waiting for its result. */
public final class PendingRequest {
    public RequestState state = RequestState.PENDING;
    public final ArrayList observers = new ArrayList();
}
