package fragments;

/** The fragment component's injector interface for WizardPermissionsFragment. */
public interface WizardPermissionsInjector {
}
