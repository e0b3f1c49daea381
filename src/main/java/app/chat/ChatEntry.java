/*
 * Abstract BaseChatItem subtype that adds no members.
 */
package app.chat;

public abstract class ChatEntry extends BaseChatItem {}
