/*
 * A stateless singleton request telling the audio controller to resume. Its toString is the text
 * Resume.
 */
package app.audio;

public final class ResumeAction implements PlaybackAction {
    public static final ResumeAction INSTANCE = new ResumeAction();

    private ResumeAction() {
    }

    @Override
    public String toString() {
        return "Resume";
    }
}
