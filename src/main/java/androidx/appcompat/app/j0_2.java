package androidx.appcompat.app;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;

import app.view.v0_2;

/**
 * The AppCompatDelegateImpl fields its action-mode callback reads, under the minified names the
 * merged copy uses (the library keeps them package-private); used only by library-copy cases.
 */
public final class j0_2 {
    public Window l;
    public l.a_2 u;
    public ActionBarContextView v;
    public PopupWindow w;
    public Runnable x;
    public v0_2 y;
    public ViewGroup A;
    public boolean interceptsBack;

    /** updateBackInvokedCallbackState: back is intercepted only while an action mode is shown. */
    public void I() {
        interceptsBack = u != null;
    }
}
