package ui;

/** The view component's injector interface for RepliedMessageView. */
public interface RepliedMessageViewInjector {
}
