/*
 * Holds one constant tag string, built by joining two literal parts.
 */
package app.calls2;

public abstract class PresenterTags {
    public static final String presenterTag = "ExampleDialer.".concat("IncomingCallsPresenter");
}
