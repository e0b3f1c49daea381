/*
 * Marker interface: chat UI events are also DeliveryState values, and the interface adds no
 * members of its own.
 */
package app.chat;

public interface ChatUiEvent extends DeliveryState {
}
