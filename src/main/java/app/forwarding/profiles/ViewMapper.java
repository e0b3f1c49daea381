/*
 * Maps values in the dialog's Rx pipelines, one behaviour per kind. Kind 0 turns a
 * MessageFormBinding into its spinner's item-selection stream. Kind 1 returns the spinner itself.
 * Kinds 2 and 3 run the same j8.r_2.j call on a View.
 */
package app.forwarding.profiles;

import android.view.View;
import android.widget.Spinner;

import app.binding.MessageFormBinding;

import le.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

public final class ViewMapper implements Function {
    public final int kind;
    public static final ViewMapper spinnerSelections = new ViewMapper(0);
    public static final ViewMapper spinnerView = new ViewMapper(1);
    public static final ViewMapper viewClicks = new ViewMapper(2);
    public static final ViewMapper viewClickStream = new ViewMapper(3);
    /**
     * The upper-case names alias the same four instances rather than creating new ones.
     */
    public static final ViewMapper BINDING_EVENTS = spinnerSelections;
    public static final ViewMapper BINDING_VALUES = spinnerView;
    public static final ViewMapper OVERRIDE_CLICKS = viewClicks;
    public static final ViewMapper CANCEL_CLICKS = viewClickStream;

    public ViewMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Spinner spinner = ((MessageFormBinding) obj).statusList;
                // RxBinding's itemSelections emits the current selection on subscribe; skip(1)
                // drops that first value so only later selection changes pass.
                return com.jakewharton.rxbinding4.widget.RxAdapterView.itemSelections(spinner).skip(1L);
            case 1:
                Spinner spinner2 = ((MessageFormBinding) obj).statusList;
                return spinner2;
            case 2:
                View view = (View) obj;
                Intrinsics.b(view);
                return j8.r_2.j(view);
            default:
                View view2 = (View) obj;
                Intrinsics.b(view2);
                return j8.r_2.j(view2);
        }
    }
}
