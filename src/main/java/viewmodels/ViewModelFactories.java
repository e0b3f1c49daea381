package viewmodels;

import locator.ServiceLocator;

/** Hilt's view-model factory look-ups (ServiceLocator.fragmentFactory) under the name the screens use. */
public final class ViewModelFactories extends ServiceLocator {
    private ViewModelFactories() {
    }
}
