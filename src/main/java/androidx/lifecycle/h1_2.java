/*
 * Two shared one-argument functions over views: b returns a view's parent when that parent is
 * itself a View, else null. c returns the view model store owner tagged on a view, else null.
 */
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import com.telvafen.sipphone.hms.R;

public final class h1_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int a;
    public static final h1_2 b = new h1_2(1, 0);
    public static final h1_2 c = new h1_2(1, 1);

    public h1_2(int arity, int kind) {
        super(arity);
        this.a = kind;
    }

    @Override // ke.l_2
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                View view = (View) obj;
                le.h_2.e(view, "view");
                ViewParent parent = view.getParent();
                // A parent that is not a View, such as the one above the root view, yields null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            default:
                View view2 = (View) obj;
                le.h_2.e(view2, "view");
                Object tag = view2.getTag(R.id.view_tree_view_model_store_owner);
                if (tag instanceof ViewModelStoreOwner) {
                    return (ViewModelStoreOwner) tag;
                }
                return null;
        }
    }
}
