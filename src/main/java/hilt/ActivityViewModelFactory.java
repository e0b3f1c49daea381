/*
 * A ViewModelProvider.Factory for an activity that wraps the factory HiltViewModelFactory builds
 * from the activity and a fallback factory. Both create methods pass straight through to that
 * wrapped factory, so it makes every view model.
 */
package hilt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Hilt's view-model factory of an activity, handing on to HiltViewModelFactory. */
public final class ActivityViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory factory;

    private ActivityViewModelFactory(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    /**
     * delegateFactory is the fallback Hilt's factory uses for view models it does not provide
     * itself.
     */
    public static ActivityViewModelFactory create(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return new ActivityViewModelFactory(HiltViewModelFactory.createInternal(activity, delegateFactory));
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
