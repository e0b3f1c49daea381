package transitions;

import android.content.Context;
import android.transition.Transition;

/** The shared-element transition of the participants picker (the same move transition as TransitionFactory's). */
public final class TransitionBuilder {
    public final Context context;

    public TransitionBuilder(Context context) {
        this.context = context;
    }

    public final Transition build() {
        return new TransitionFactory(context).create();
    }
}
