/*
 * Adds nothing to ItemQueue, so implementers carry only its four queue operations.
 */
package app.queue;

public interface QueueHolder extends ItemQueue {
}
