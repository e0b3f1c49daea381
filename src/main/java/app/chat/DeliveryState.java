package app.chat;

/** An update of a conversation's message list: history, new messages, an edit, or the first load. */
public interface DeliveryState {
}
