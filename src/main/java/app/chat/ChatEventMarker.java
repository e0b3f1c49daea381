/*
 * Marker interface with no members; implementers gain no methods from it.
 */
package app.chat;

public interface ChatEventMarker {
}
