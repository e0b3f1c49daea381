package devtools;

/** The fragment component's injector interface for DevFragment. */
public interface DevComponentHolder {
}
