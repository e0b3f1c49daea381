/*
 * Abstract frame layout that supplies a Hilt generated component for injecting into the view. The
 * ViewComponentManager is created on the first request and reused on later ones, so every call
 * returns the component from the same manager.
 */
package app.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ConnectionView extends FrameLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;
    public final int kind;

    /**
     * kind is fixed here and read only by generatedComponent.
     */
    public ConnectionView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int kind) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.kind = kind;
    }

    @Override
    public final Object generatedComponent() {
        // All three branches run the same code, so kind does not change the result.
        switch (this.kind) {
            case 0:
                // Lazy creation: a manager is built only while the field is null and is kept
                // afterwards.
                if (this.componentManager == null) {
                    this.componentManager = new ViewComponentManager(this, false);
                }
                return this.componentManager.generatedComponent();
            case 1:
                if (this.componentManager == null) {
                    this.componentManager = new ViewComponentManager(this, false);
                }
                return this.componentManager.generatedComponent();
            default:
                if (this.componentManager == null) {
                    this.componentManager = new ViewComponentManager(this, false);
                }
                return this.componentManager.generatedComponent();
        }
    }
}
