/*
 * A stateless singleton request telling the audio controller to close. Its toString is the text
 * Close.
 */
package app.audio;

public final class CloseAction implements PlaybackAction {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }

    @Override
    public String toString() {
        return "Close";
    }
}
