package j2;

/**
 * The media library's DrmSession under its minified name. The session that is always in its error
 * state implements the session calls by name (acquire, release, getState, getError, ...).
 */
public interface c_2 {
}
