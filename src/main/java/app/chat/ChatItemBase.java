package app.chat;

/**
 * Abstract subtype of BaseChatItem that adds no members of its own.
 */
public abstract class ChatItemBase extends BaseChatItem {
}
