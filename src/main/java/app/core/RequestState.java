package app.core;

/** Where an HTTP request is: start moves NotStarted to Enqueued, the response to Reading, finish to Finished. */
public enum RequestState {
    NotStarted,
    Enqueued,
    Reading,
    Finished
}
