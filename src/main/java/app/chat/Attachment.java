package app.chat;

/** A file attached to the message being written; like a reply, it rides on the composer. */
public interface Attachment extends ReplyItem {
}
