/*
 * A Hilt base for a FrameLayout that creates its ViewComponentManager lazily, on the first
 * generatedComponent call, and returns that manager's component. The injected flag is neither set
 * nor read here, and the last constructor argument is ignored.
 */
package calllist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** The Hilt base of the dialer's call list view: its view component, built on first use. */
public abstract class CallListViewBase extends FrameLayout implements GeneratedComponentManager {
    public boolean injected;
    public ViewComponentManager componentManager;

    public CallListViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int unused) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final Object generatedComponent() {
        // Only the first call builds the manager; later calls reuse the stored one.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
