package app.observables;

/** Receives each new value of a preference. */
public interface StatusConsumer {
    void publish(Object value);
}
