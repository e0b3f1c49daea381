package bf;

/** kotlinx.coroutines' Incomplete (a job state that is not final yet) under its minified name. */
public interface j0_2 {
    boolean isActive();
}
