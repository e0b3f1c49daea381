package app.dispatch4;

/** What the SMS screens do next after a number check: the events the view model sends. */
public abstract class KeypadViewModel {
}
