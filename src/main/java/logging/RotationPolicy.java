package logging;

/** The log file's rotation: three files of at most 10 MiB each. */
public final class RotationPolicy {
    public final int maxFileBytes = 10 * 1024 * 1024;
    public final int fileCount = 3;
}
