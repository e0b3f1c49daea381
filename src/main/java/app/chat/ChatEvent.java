/*
 * Declares an empty marker interface that chat event types can implement.
 */
package app.chat;

public interface ChatEvent {
}
