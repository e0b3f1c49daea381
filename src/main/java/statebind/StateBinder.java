package statebind;

import android.view.View;

import infostate.InfoStates;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/** Kind 3 draws a (name, detail) pair into the text views of its InfoStates. */
public final class StateBinder implements Function {
    public final int kind;
    public final InfoStates states;

    public StateBinder(int kind, InfoStates states) {
        this.kind = kind;
        this.states = states;
    }

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        String name = (String) pair.getFirst();
        String detail = (String) pair.getSecond();
        return Completable.fromAction(() -> {
            states.nameView.setText(name);
            states.detailView.setText(detail);
            // An empty detail line takes no room.
            states.detailView.setVisibility(detail.length() == 0 ? View.GONE : View.VISIBLE);
        });
    }
}
