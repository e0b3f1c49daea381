package speeddial;

import dialing.SpeedDialWidgetService_GeneratedInjector;

/** Marker of the service component; the SpeedDialWidgetService injector. */
public interface SpeedDialListener extends SpeedDialWidgetService_GeneratedInjector {
}
