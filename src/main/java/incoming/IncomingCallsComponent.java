package incoming;

/** The activity component's injector interface for IncomingCallsActivity. */
public interface IncomingCallsComponent {
}
