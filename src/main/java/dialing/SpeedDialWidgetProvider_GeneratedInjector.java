package dialing;

/** The singleton component's injector interface for SpeedDialWidgetProvider. */
public interface SpeedDialWidgetProvider_GeneratedInjector {
}
