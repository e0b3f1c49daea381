package injectors;

/** The singleton component's injector interface for BootCompletedReceiver. */
public interface BootCompletedReceiverInjector {
}
