package phonebook;

/** The fragment component's injector interface for AddContactFragment. */
public interface AddContactFragmentInjector {
}
