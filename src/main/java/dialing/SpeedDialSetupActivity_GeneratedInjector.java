package dialing;

/** The activity component's injector interface for SpeedDialSetupActivity. */
public interface SpeedDialSetupActivity_GeneratedInjector {
}
