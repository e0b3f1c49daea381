/*
 * Declares ChatEvents, an interface with no members, so any type can implement it without adding
 * methods.
 */
package app.chat;

public interface ChatEvents {

}
