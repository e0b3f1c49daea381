package mappers;

import com.telvafen.sipphone.dialer.AudioRouteDialogState;
import io.reactivex.rxjava3.functions.Function;

/**
 * Selectors of view-model state the minifier merged; the kind picks one: 0 whether the route
 * warning shows (no grant), 1 the dialog's route items, 2 whether the picked route is applied.
 */
public final class Selectors implements Function {
    public static final Selectors ROUTE_INFO = new Selectors(0);
    public static final Selectors AVAILABLE_ROUTES = new Selectors(1);
    public static final Selectors SELECTED_ROUTE = new Selectors(2);
    public final int kind;

    public Selectors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return !(Boolean) value;
            case 1:
                return ((AudioRouteDialogState) value).items;
            default:
                return ((AudioRouteDialogState) value).closeDialog;
        }
    }
}
