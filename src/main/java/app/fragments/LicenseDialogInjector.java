package app.fragments;

/** The fragment component's injector interface for LicenseDialogFragment; no members. */
public interface LicenseDialogInjector {
}
