/*
 * Each builder takes the parent component or components in its constructor, may collect more
 * inputs through setter methods that return the builder itself, then passes what it holds to the
 * child component's constructor in build. Setters have to run before build: a field that is never
 * set stays null and is passed on as null. A builder keeps its inputs after build, so calling
 * build again makes another component from the same inputs.
 */
package app.core2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.telvafen.sipphone.Hilt_BaseActivity;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The builders Hilt's component managers ask for: each one builds the child component of the
 * component that made it (retained from the app, activity from the retained, fragment and view
 * from the activity, view model from the retained).
 */
public final class ComponentBuilders {
    private ComponentBuilders() {
    }

    public static final class Retained implements ActivityRetainedComponentBuilder {
        private final AppComponent app;

        public Retained(AppComponent app) {
            this.app = app;
        }

        /**
         * The holder is dropped, so the retained component is built from the app component alone.
         */
        @Override
        public Retained savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(app);
        }
    }

    public static final class ForActivity implements ActivityComponentBuilder {
        private final AppComponent app;
        private final ActivityRetainedComponent retained;
        /**
         * Stays null until activity() is called; build then passes null on.
         */
        private Activity activity;

        public ForActivity(AppComponent app, ActivityRetainedComponent retained) {
            this.app = app;
            this.retained = retained;
        }

        @Override
        public ForActivity activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Any activity that is not a Hilt_BaseActivity fails this cast with a
            // ClassCastException; a null activity passes the cast unchanged.
            return new ActivityComponent(app, retained, (Hilt_BaseActivity) activity);
        }
    }

    public static final class ForFragment implements FragmentComponentBuilder {
        private final ActivityComponent activityComponent;
        /**
         * Null until fragment() is called; build does not check it.
         */
        private Fragment fragment;

        public ForFragment(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ForFragment fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentHost build() {
            // The app and retained components come from the activity component's fields rather
            // than from separate constructor arguments, so all three always share one chain; the
            // fourth and fifth arguments are always null.
            return new FragmentHost(activityComponent.appComponent, activityComponent.retainedComponent, activityComponent, null, null, fragment);
        }
    }

    /** Views hold only the app component, with or without a fragment around them. */
    public static final class ForView implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
        private final AppComponent app;

        public ForView(AppComponent app) {
            this.app = app;
        }

        /**
         * The view is ignored; every ForView builds from the app component alone.
         */
        @Override
        public ForView view(View view) {
            return this;
        }

        @Override
        public ComponentHolder2 build() {
            // Each build makes a new holder, even when the same builder is reused.
            return new ComponentHolder2(app);
        }
    }

    public static final class ForViewModel implements ViewModelComponentBuilder {
        private final AppComponent app;
        private final ActivityRetainedComponent retained;
        private SavedStateHandle handle;
        /**
         * Both fields remain null unless their setters run before build.
         */
        private ViewModelLifecycle lifecycle;

        public ForViewModel(AppComponent app, ActivityRetainedComponent retained) {
            this.app = app;
            this.retained = retained;
        }

        @Override
        public ForViewModel savedStateHandle(SavedStateHandle handle) {
            this.handle = handle;
            return this;
        }

        @Override
        public ForViewModel viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        @Override
        public ServiceProviders build() {
            // The handle and lifecycle go into the third and fifth arguments; the fourth is always
            // null.
            return new ServiceProviders(app, retained, handle, null, lifecycle);
        }
    }
}
