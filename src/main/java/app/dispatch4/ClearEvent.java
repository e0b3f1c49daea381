package app.dispatch4;

/** Clears the last SMS screen event, so it is not handled again. */
public final class ClearEvent extends KeypadViewModel {
    public static final ClearEvent INSTANCE = new ClearEvent();

    private ClearEvent() {
    }

    @Override
    public String toString() {
        return "Clear";
    }
}
