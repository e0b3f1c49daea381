/*
 * A stateless singleton request telling the audio controller to reset. Its toString is the text
 * Reset.
 */
package app.audio;

public final class ResetAction implements PlaybackAction {
    public static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }

    @Override
    public String toString() {
        return "Reset";
    }
}
