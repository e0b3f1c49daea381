/*
 * On the first generatedComponent call, wraps the application's component in MainCallbacks and
 * caches the result; later calls return that same instance. The cast requires the service's
 * application to be a b_2, otherwise it throws ClassCastException.
 */
package managers;

import android.app.Service;

import app.core2.AppComponent;
import app.core2.MainCallbacks;
import app.functional.b_2;

/**
 * Hilt's ServiceComponentManager: builds the service's component once, over the application's
 * singleton component.
 */
public class ServiceComponentManager {
    private final Service service;
    private Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    public final Object generatedComponent() {
        if (component == null) {
            component = new MainCallbacks((AppComponent) ((b_2) service.getApplication()).e());
        }
        return component;
    }
}
