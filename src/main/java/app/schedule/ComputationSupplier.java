package app.schedule;

public abstract class ComputationSupplier {
    /**
     * A single shared instance that Schedulers stores as its computation scheduler.
     */
    public static final ld.e_2 supplier = new ld.e_2();
}
