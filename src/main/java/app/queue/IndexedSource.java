/*
 * Adds indexAt to the ItemQueue operations, mapping one int index to another int.
 */
package app.queue;

public interface IndexedSource extends ItemQueue {
    int indexAt(int index);
}
