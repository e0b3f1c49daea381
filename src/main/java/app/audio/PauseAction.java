/*
 * A stateless singleton request telling the audio controller to pause. Its toString is the text
 * Pause.
 */
package app.audio;

public final class PauseAction implements PlaybackAction {
    public static final PauseAction INSTANCE = new PauseAction();

    private PauseAction() {
    }

    @Override
    public String toString() {
        return "Pause";
    }
}
