package profiles;

/** The fragment component's injector interface for the dialer's HiltFragmentBase. */
public interface ProfilesInjector {
}
