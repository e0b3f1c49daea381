package app.session;

/** Kinds of MyPhone errors the controller tells apart. */
public enum ErrorType {
    OTHER,
    BLACKLISTED,
    REVOKED_ACCESS
}
