package nullability;

/** Dagger's Preconditions.checkNotNull with the name of what must not be null. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " cannot be null");
        }
        return reference;
    }
}
