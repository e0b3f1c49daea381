package vmfactory;

import locator.ServiceLocator;

/** Hilt's view-model factory look-ups (ServiceLocator.fragmentFactory) under the name the participants picker uses. */
public final class DefaultFactories extends ServiceLocator {
    private DefaultFactories() {
    }
}
