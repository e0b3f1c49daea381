package app.worker;

/** The value handling of ClickHandler futures, as the futures of this package call it. */
final class CallBadge {
    /** Stands for a null value, so that a set null differs from no value. */
    static final Object NULL_VALUE = new Object();
    static final CallBadge helper = new CallBadge();

    /** Only a future without a value takes one; AbstractFuture.set checks that. */
    boolean compareAndSetValue(ClickHandler future, Object expect, Object update) {
        return future.setValue(update == NULL_VALUE ? null : update);
    }

    /** AbstractFuture.set has already released the waiters and run the listeners. */
    static void complete(ClickHandler future, boolean callInterrupt) {
    }
}
