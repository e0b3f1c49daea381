package app.chat;

/**
 * Empty interface implemented by Reply and ReplyWithFile in this package.
 */
public interface ReplyItem {
}
