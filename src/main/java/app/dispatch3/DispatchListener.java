package app.dispatch3;

import messaging.ServiceComponent;

/** Marker of the service component; the HuaweiPushService injector. */
public interface DispatchListener extends ServiceComponent {
}
