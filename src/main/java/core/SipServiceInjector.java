package core;

/** The service component's injector interface for SipService. */
public interface SipServiceInjector {
}
