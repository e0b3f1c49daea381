/*
 * Reacts to touch-exploration changes by switching the accessibility importance of a view held by
 * the delegate's target layout, and it compares and hashes by the wrapped delegate.
 */
package accessibility.compat;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

import app.scheduler.CallbackAdapter;
import views.ViewHelper;

public final class TouchExplorationListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final CallbackAdapter delegate;

    public TouchExplorationListener(CallbackAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        com.google.android.material.textfield.i layout =
                (com.google.android.material.textfield.i) delegate.target;
        AutoCompleteTextView editText = layout.h;
        if (editText != null && !com.bumptech.glide.d_2.A(editText)) {
            // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES,
            // so layout.d leaves the accessibility tree while touch exploration is on.
            int i = enabled ? 2 : 1;
            // reading the static map makes sure ViewHelper is initialised
            WeakHashMap viewMap = ViewHelper.viewMap;
            layout.d.setImportantForAccessibility(i);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TouchExplorationListener)) {
            return false;
        }

        Object delegate = this.delegate;
        // Equal delegates make equal listeners, so hash-based sets and removal treat a fresh
        // wrapper of the same delegate as the same listener.
        return delegate.equals(((TouchExplorationListener) object).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
