/*
 * Gives a view the dependency component Hilt builds for it, and finds the activity behind a
 * context that may be wrapped. Both jobs are handed to Hilt's own managers.
 */
package qc;

import android.content.Context;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component managers under one minified name: a view's component manager (without fragment
 * bindings) and FragmentComponentManager.findActivity.
 */
public final class f_2 implements GeneratedComponentManager<Object> {
    private final ViewComponentManager manager;

    public f_2(View view) {
        // The false flag builds the view's component without fragment bindings, so the view need
        // not sit inside a Hilt fragment.
        this.manager = new ViewComponentManager(view, false);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    /**
     * Returns the same component as generatedComponent.
     */
    public Object e() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
