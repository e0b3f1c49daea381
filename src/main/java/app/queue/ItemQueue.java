/*
 * A minimal queue contract of offer, poll, isEmpty and clear; implementers decide ordering and
 * capacity.
 */
package app.queue;

public interface ItemQueue {
    boolean offer(Object item);

    Object poll();

    boolean isEmpty();

    void clear();
}
