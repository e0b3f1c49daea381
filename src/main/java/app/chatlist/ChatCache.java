/*
 * Empty marker interface, implemented by ChatListCache.
 */
package app.chatlist;

public interface ChatCache {
}
