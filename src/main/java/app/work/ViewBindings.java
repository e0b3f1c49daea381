package app.work;

/**
 * The views a call timer writes to: the elapsed time, and the call state when the layout has a
 * separate view for it (stateView null otherwise).
 */
public final class ViewBindings {
    public final Object timeView;
    public final Object stateView;

    public ViewBindings(Object timeView, Object stateView) {
        this.timeView = timeView;
        this.stateView = stateView;
    }
}
