/*
 * Declares an abstract base type that has no members of its own.
 */
package app.chat;

public abstract class ParticipantState {
}
