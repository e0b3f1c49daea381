package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

/** CoordinatorLayout's LayoutParams under its minified name: a the child's behavior. */
public class d_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public d_2(int width, int height) {
        super(width, height);
    }
}
