package core;

/** The singleton component's injector interface for SwipeChatsNotificationBroadcastReceiver. */
public interface SwipeChatsReceiverInjector {
}
