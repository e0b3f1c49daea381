package app.chat;

/**
 * Action subtype with no members; Dial and Sms implement it.
 */
public interface NumberAction extends Action {
}
