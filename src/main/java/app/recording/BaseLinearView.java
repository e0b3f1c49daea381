/*
 * Abstract LinearLayout base that creates a Hilt ViewComponentManager on the first
 * generatedComponent() call and delegates to it, so subclasses can take part in view injection.
 */
package app.recording;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseLinearView extends LinearLayout implements dagger.hilt.internal.GeneratedComponentManager {
    public boolean mChanged;

    public dagger.hilt.android.internal.managers.ViewComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Built lazily on the first request. Every later call reuses the same manager, so the
        // component is created only once per view.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public BaseLinearView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
