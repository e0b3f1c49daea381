package transitions;

import android.content.Context;
import android.transition.Transition;
import android.transition.TransitionInflater;

/** The shared-element transition of the chat screens: the platform's move transition. */
public final class TransitionFactory {
    public final Context context;

    public TransitionFactory(Context context) {
        this.context = context;
    }

    public final Transition create() {
        return TransitionInflater.from(context).inflateTransition(android.R.transition.move);
    }
}
