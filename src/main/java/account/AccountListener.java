package account;

/** The service component's injector interface for AuthService. */
public interface AccountListener {
}
