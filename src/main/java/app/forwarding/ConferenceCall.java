package app.forwarding;

/** FwProfilePresenterBase under the name EditFwProfilePresenter implements. */
public interface ConferenceCall extends FwProfilePresenterBase {
}
