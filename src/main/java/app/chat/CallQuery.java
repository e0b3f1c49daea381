package app.chat;

/** An action on a phone number found in a chat message (add to the phone book, copy). */
public interface CallQuery extends NumberAction {
}
