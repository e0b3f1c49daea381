package app.schedule;

public abstract class NewThreadSupplier {
    /**
     * Schedulers only null-checks this and keeps it in no field.
     */
    public static final ld.q_2 supplier = new ld.q_2();
}
