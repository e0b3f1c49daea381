package sc;

/** Hilt's GeneratedComponentManager as the minifier kept it: e() gives the generated component. */
public interface b_2 {
    Object e();
}
