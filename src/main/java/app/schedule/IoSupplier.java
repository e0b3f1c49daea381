package app.schedule;

public abstract class IoSupplier {
    /**
     * A single shared instance that Schedulers stores as its IO scheduler.
     */
    public static final ld.p_2 supplier = new ld.p_2();
}
