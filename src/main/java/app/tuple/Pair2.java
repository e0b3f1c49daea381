package app.tuple;

/** A key and its value, as ChatUploadManager lists the worker's input. */
public class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
