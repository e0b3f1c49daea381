/*
 * Singleton no-change event; the private constructor keeps INSTANCE the sole value, and toString
 * returns the class name.
 */
package app.chat;

/** Nothing changed for the open chat. */
public final class NullConnectionManager extends CallConnectionManager implements ChatEvent {
    public static final NullConnectionManager INSTANCE = new NullConnectionManager();

    private NullConnectionManager() {
    }

    @Override
    public String toString() {
        return "NullConnectionManager";
    }
}
