package app.fragments;

/** The fragment component's injector interface for WizardFragment; no members. */
public interface ClickHandler {
}
