/*
 * Empty interface with no members; it serves only as a shared type.
 */
package app.chat;

public interface ChatEvent2 {
}
