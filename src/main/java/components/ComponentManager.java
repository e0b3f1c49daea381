package components;

import android.app.Service;

import managers.ServiceComponentManager;

/** The service component manager under the name Hilt_SpeedDialWidgetService uses; get() is generatedComponent(). */
public final class ComponentManager extends ServiceComponentManager {
    public ComponentManager(Service service) {
        super(service);
    }

    public final Object get() {
        return generatedComponent();
    }
}
