package dialogs;

/** The fragment component's injector interface for VerboseWarningDialog; no members. */
public interface ClickHandler {
}
