package app.dispatch;

/**
 * RxJava's AppendOnlyLinkedArrayList with room for four values per chunk: slot 4 of a chunk links
 * to the next chunk, and a null slot ends a partly filled one. kind is the merged class id (9).
 */
public final class AppendOnlyBuffer {
    public final int kind;
    public final Object[] head;
    public Object[] tail;
    public int offset;

    public AppendOnlyBuffer(int kind, byte unused) {
        this.kind = kind;
        this.head = new Object[5];
        this.tail = this.head;
    }

    public final void add(Object value) {
        int o = this.offset;
        if (o == 4) {
            Object[] next = new Object[5];
            this.tail[4] = next;
            this.tail = next;
            o = 0;
        }
        this.tail[o] = value;
        this.offset = o + 1;
    }
}
