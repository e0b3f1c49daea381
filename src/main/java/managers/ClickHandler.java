package managers;

import android.app.Service;

/** The service component manager under the name Hilt_HuaweiPushService uses; get() is generatedComponent(). */
public final class ClickHandler extends ServiceComponentManager {
    public ClickHandler(Service service) {
        super(service);
    }

    public final Object get() {
        return generatedComponent();
    }
}
