package app.forwarding;

/** The forwarding-profile screens' presenter (EditFwProfilePresenter). */
public interface FwProfilePresenterBase {
}
