package app.functional;

/** Hilt's GeneratedComponentManager: e() returns the generated component. */
public interface b_2 {
    Object e();
}
