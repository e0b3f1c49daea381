package app.collect;

/**
 * The ordering of Ordering.reverse(): compares with the forward ordering, arguments swapped.
 */
public final class ReverseOrdering extends Ordering {
    public final Ordering forwardOrder;

    public ReverseOrdering(Ordering forwardOrder) {
        this.forwardOrder = forwardOrder;
    }

    @Override
    public int compare(Object a, Object b) {
        return forwardOrder.compare(b, a);
    }

    @Override
    public Ordering reverse() {
        return forwardOrder;
    }
}
