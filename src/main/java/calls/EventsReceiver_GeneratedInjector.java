package calls;

/** The singleton component's injector interface for EventsReceiver. */
public interface EventsReceiver_GeneratedInjector {
}
