package app.connection;

/**
 * Fixed log text. The shared instance avoids allocating it for each use.
 */
public final class AlreadyDestroyed extends le.i implements ke.a_2 {
    public static final AlreadyDestroyed ALREADY_DESTROYED = new AlreadyDestroyed(0);

    public AlreadyDestroyed(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return "already destroyed";
    }
}
