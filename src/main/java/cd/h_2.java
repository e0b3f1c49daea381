package cd;

/** Stands in for RxJava's simple plain queue as the minifier left it: offer, poll, isEmpty, clear. */
public interface h_2 {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
