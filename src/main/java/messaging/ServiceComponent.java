package messaging;

/** The service component's injector interface for HuaweiPushService. */
public interface ServiceComponent {
}
