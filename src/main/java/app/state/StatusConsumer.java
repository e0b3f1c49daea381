package app.state;

/** Receives each new state of an input field. */
public interface StatusConsumer {
    void update(Object state);
}
