package core;

/** The singleton component's injector interface for SwipeMissedCallsNotificationBroadcastReceiver. */
public interface SwipeMissedCallsReceiverInjector {
}
