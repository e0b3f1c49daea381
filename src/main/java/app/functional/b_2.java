package app.functional;

/** Hilt's GeneratedComponentManager: e() returns the generated component. */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object e();

    default Object generatedComponent() {
        return e();
    }
}
