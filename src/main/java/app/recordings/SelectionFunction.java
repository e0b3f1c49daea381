package app.recordings;

import io.reactivex.rxjava3.functions.Function;

/** Maps a confirmation to the ids it confirms; kind 0 is the only one used. */
public final class SelectionFunction implements Function {
    public final int kind;
    public final Object selection;

    public SelectionFunction(int kind, Object selection) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public Object apply(Object confirmed) {
        return selection;
    }
}
