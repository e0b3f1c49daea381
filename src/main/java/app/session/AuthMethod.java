package app.session;

/** The login a ConnectionData was made with. */
public enum AuthMethod {
    Classical,
    Jwt
}
