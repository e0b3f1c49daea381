/*
 * Binds the view_keypad layout: a ConstraintLayout root with fifteen FancyButton keys (aux_left,
 * aux_middle, aux_right, d_0 to d_9, d_pound and d_star) and four Guideline views, every one
 * required. inflate creates the tree unattached, adds it to the parent on request, and passes the
 * root to bind; bind resolves the nineteen children one after another and either builds the holder
 * or throws for the first missing ID. The fields are final and point at the views of that one
 * tree, so each inflate yields a separate set of keys.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.FancyButton;

public final class ViewKeypadBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FancyButton auxLeft;
    public final FancyButton auxMiddle;
    public final FancyButton auxRight;
    public final FancyButton d0;
    public final FancyButton d1;
    public final FancyButton d2;
    public final FancyButton d3;
    public final FancyButton d4;
    public final FancyButton d5;
    public final FancyButton d6;
    public final FancyButton d7;
    public final FancyButton d8;
    public final FancyButton d9;
    public final FancyButton dPound;
    public final FancyButton dStar;
    /**
     * The guidelines are as required as the keys: a layout without guidelineH1 fails bind even
     * when all fifteen keys exist.
     */
    public final Guideline guidelineH1;
    public final Guideline guidelineH5;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;

    /**
     * Every parameter after the root up to dStar is a FancyButton, so swapping two of them, say d1
     * and d2, still compiles and puts each view in the other's field; the order must match the
     * field names.
     */
    public ViewKeypadBinding(ConstraintLayout rootView, FancyButton auxLeft, FancyButton auxMiddle, FancyButton auxRight, FancyButton d0, FancyButton d1, FancyButton d2, FancyButton d3, FancyButton d4, FancyButton d5, FancyButton d6, FancyButton d7, FancyButton d8, FancyButton d9, FancyButton dPound, FancyButton dStar, Guideline guidelineH1, Guideline guidelineH5, Guideline guidelineLeft, Guideline guidelineRight) {
        this.rootView = rootView;
        this.auxLeft = auxLeft;
        this.auxMiddle = auxMiddle;
        this.auxRight = auxRight;
        this.d0 = d0;
        this.d1 = d1;
        this.d2 = d2;
        this.d3 = d3;
        this.d4 = d4;
        this.d5 = d5;
        this.d6 = d6;
        this.d7 = d7;
        this.d8 = d8;
        this.d9 = d9;
        this.dPound = dPound;
        this.dStar = dStar;
        this.guidelineH1 = guidelineH1;
        this.guidelineH5 = guidelineH5;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewKeypadBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout attributes from view_keypad are not kept as layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ViewKeypadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the keypad root itself; because addView is
        // called by hand afterwards, a null parent with attachToParent true throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_keypad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewKeypadBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each lookup first stores its ID in id; a break from any of the nineteen checks lands
            // on the throw with the ID that failed, and later IDs are never looked up. If d_5 is
            // absent, for example, aux_left through d_4 were found and the message names d_5.
            id = R.id.aux_left;
            FancyButton auxLeft = ViewBindings.findChildViewById(rootView, id);
            if (auxLeft == null) {
                break missingId;
            }
            id = R.id.aux_middle;
            FancyButton auxMiddle = ViewBindings.findChildViewById(rootView, id);
            if (auxMiddle == null) {
                break missingId;
            }
            id = R.id.aux_right;
            FancyButton auxRight = ViewBindings.findChildViewById(rootView, id);
            if (auxRight == null) {
                break missingId;
            }
            id = R.id.d_0;
            FancyButton d0 = ViewBindings.findChildViewById(rootView, id);
            if (d0 == null) {
                break missingId;
            }
            id = R.id.d_1;
            FancyButton d1 = ViewBindings.findChildViewById(rootView, id);
            if (d1 == null) {
                break missingId;
            }
            id = R.id.d_2;
            FancyButton d2 = ViewBindings.findChildViewById(rootView, id);
            if (d2 == null) {
                break missingId;
            }
            id = R.id.d_3;
            FancyButton d3 = ViewBindings.findChildViewById(rootView, id);
            if (d3 == null) {
                break missingId;
            }
            id = R.id.d_4;
            FancyButton d4 = ViewBindings.findChildViewById(rootView, id);
            if (d4 == null) {
                break missingId;
            }
            id = R.id.d_5;
            FancyButton d5 = ViewBindings.findChildViewById(rootView, id);
            if (d5 == null) {
                break missingId;
            }
            id = R.id.d_6;
            FancyButton d6 = ViewBindings.findChildViewById(rootView, id);
            if (d6 == null) {
                break missingId;
            }
            id = R.id.d_7;
            FancyButton d7 = ViewBindings.findChildViewById(rootView, id);
            if (d7 == null) {
                break missingId;
            }
            id = R.id.d_8;
            FancyButton d8 = ViewBindings.findChildViewById(rootView, id);
            if (d8 == null) {
                break missingId;
            }
            id = R.id.d_9;
            FancyButton d9 = ViewBindings.findChildViewById(rootView, id);
            if (d9 == null) {
                break missingId;
            }
            id = R.id.d_pound;
            FancyButton dPound = ViewBindings.findChildViewById(rootView, id);
            if (dPound == null) {
                break missingId;
            }
            id = R.id.d_star;
            FancyButton dStar = ViewBindings.findChildViewById(rootView, id);
            if (dStar == null) {
                break missingId;
            }
            // Guideline lookups come after all keys, so a missing guideline is reported only when
            // every key was found.
            id = R.id.guidelineH1;
            Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH1 == null) {
                break missingId;
            }
            id = R.id.guidelineH5;
            Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH5 == null) {
                break missingId;
            }
            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }
            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }
            // All nineteen views were found; the root cast throws ClassCastException if
            // view_keypad's root is not a ConstraintLayout.
            return new ViewKeypadBinding((ConstraintLayout) rootView, auxLeft, auxMiddle, auxRight, d0, d1, d2, d3, d4, d5, d6, d7, d8, d9, dPound, dStar, guidelineH1, guidelineH5, guidelineLeft, guidelineRight);
        }
        // getResourceName yields the package:type/name form, ending in id/d_5 in the case above;
        // it would throw Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
