package app.schedule;

public abstract class SingleSupplier {
    /**
     * A single shared instance that Schedulers stores as its single scheduler.
     */
    public static final ld.y_2 supplier = new ld.y_2();
}
