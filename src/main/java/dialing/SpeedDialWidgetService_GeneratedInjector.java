package dialing;

/** The service component's injector interface for SpeedDialWidgetService. */
public interface SpeedDialWidgetService_GeneratedInjector {
}
